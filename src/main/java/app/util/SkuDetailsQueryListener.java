/*
 * Forwards product-details query results to a Kotlin callback. Both error paths answer with
 * EmptyList, so the callback receives a list on a result and on each error path. One kind of error
 * also sets a static debug flag.
 */
package app.util;

import androidx.appcompat.widget.k1_2;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import billing.SkuDetailsResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

import responses.ResponseCodes;

public final class SkuDetailsQueryListener implements SkuDetailsResultListener
{
	public final Function1<List<ProductDetails>, Unit> callback;

	public SkuDetailsQueryListener(Function1<? super List<ProductDetails>, Unit> callback)
	{
		super();

		// The cast through the raw Function1 turns the wildcard type into the exact field type; it
		// is unchecked, so it relies on the callback accepting a List<ProductDetails>.
		this.callback = (Function1<List<ProductDetails>, Unit>) (Function1) callback;
	}

	@Override
	public void onQuerySkuDetailsResult(ArrayList details)
	{
		Logger2.tag("Billing").debug("onQuerySkuDetailsResult: " + details);
		this.callback.invoke(details);
	}

	@Override
	public void onError(String error)
	{
		Logger2.tag("Billing").error(k1_2.c("error: ", error));
		if(error != null)
		{
			// When kotlin.text.r_2.a1 matches the error text against ResponseCodes.describe(-2),
			// BillingExtensionsKt.debugEnabled is set before the empty list is delivered.
			if(kotlin.text.r_2.a1(error, ResponseCodes.describe(-2), false))
			{
				BillingExtensionsKt.debugEnabled = true;
			}
		}
		this.callback.invoke(EmptyList.INSTANCE);
	}

	@Override
	public void onInitFailed(String error)
	{
		Logger2.tag("Billing").error(k1_2.c("initFailed: ", error));
		this.callback.invoke(EmptyList.INSTANCE);
	}
}
