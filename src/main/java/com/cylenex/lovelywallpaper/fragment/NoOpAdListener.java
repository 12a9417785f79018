/*
 * A shared, stateless callback for ads SDK initialization that ignores the reported status;
 * INSTANCE lets callers pass one object instead of creating new ones.
 */
package com.cylenex.lovelywallpaper.fragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class NoOpAdListener implements OnInitializationCompleteListener {

	public static final NoOpAdListener INSTANCE = new NoOpAdListener();

	@Override
	public final void onInitializationComplete(InitializationStatus event) {}
}
