/*
 * Receives the result of a purchases query and logs how long it took since the given start time.
 * It then hands a non-null purchase list to the Kotlin callback, while errors and initialization
 * failures are only logged.
 */
package app.util;

import androidx.appcompat.widget.k1_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import billing.PurchaseResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

public final class PurchasesQueryListener implements PurchaseResultListener
{
	public final long startTimeMillis;
	public final Function1<? super List<? extends Purchase>, Unit> onResult;

	public PurchasesQueryListener(long startTimeMillis, Function1<? super List<? extends Purchase>, Unit> callback)
	{
		super();

		this.startTimeMillis = startTimeMillis;
		this.onResult = callback;
	}

	@Override
	public void onError(String error)
	{
		Logger2.tag("Billing").error(k1_2.c("error: ", error));
	}

	@Override
	public void onInitFailed(String error)
	{
		Logger2.tag("Billing").error(k1_2.c("initFailed: ", error));
	}

	@Override
	public void onQueryPurchaseResult(ArrayList<Purchase> purchases)
	{
		long now = System.currentTimeMillis();
		// The elapsed time is now minus startTimeMillis, so the caller must pass a
		// System.currentTimeMillis value; a start of 1000 and a now of 1250 log 250.
		Logger2.tag("Billing").debug("onQueryPurchaseResult " + (now - this.startTimeMillis) + ": " + purchases);
		// A null list skips onResult, and so do both error paths, so the caller may never be
		// called back.
		if(purchases != null)
		{
			this.onResult.invoke(purchases);
		}
	}
}
