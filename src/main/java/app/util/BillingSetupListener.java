/*
 * Stores the result of a billing feature check in the static BillingExtensionsKt.adFlagEnabled and
 * then passes it to a Kotlin callback. Initialization failures are only logged and never reach the
 * callback.
 */
package app.util;

import androidx.appcompat.widget.k1_2;

import billing.FeatureResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger2;

public final class BillingSetupListener implements FeatureResultListener
{
	public final Function1<? super Boolean, Unit> callback;

	public BillingSetupListener(Function1<? super Boolean, Unit> callback)
	{
		super();

		this.callback = callback;
	}

	@Override
	public void onFeatureResult(boolean available)
	{

		// The flag is set before the callback runs, so code started by the callback already reads
		// the new value.
		BillingExtensionsKt.adFlagEnabled = available;
		callback.invoke(available);
	}

	@Override
	public void onInitFailed(String error)
	{

		Logger2.tag("Billing").error(k1_2.c("initFailed: ", error));
	}
}
