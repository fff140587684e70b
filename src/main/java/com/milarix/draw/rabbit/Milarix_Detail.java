/*
 * Shows the step images of one asset folder as swipeable pages, with a banner ad and Back and Next
 * buttons. onCreate reads the folder name and start page from the launching Intent and lists that
 * folder's asset files into a static array. It then hands the array to TouchImageAdapter, which
 * decodes each file into a Milarix_Touch view on demand. A "Step:n/total" label is set once at
 * start and again on each page change, with total taken from the array length.
 */
package com.milarix.draw.rabbit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("unused")
public class Milarix_Detail extends Activity {
	StringBuilder sb;
	/**
	 * Static, so it is shared by every instance of this activity and replaced on each onCreate.
	 */
	private static String[] arrImagesStrings;
	private static int TOTAL_IMAGES;
	Milarix_View mViewPager;
	Milarix_Touch img;
	int pos;
	String Foldername;
	static Dialog d;
	TextView tv;
	Button btnback;
	Button btnnext;
	TextView txtstep;
	private int currentPosition = 0;

	private AdView adView; // Ads that comes from Admob
	private AdRequest adRequest; // Admob ad request

	// Called when activity is created
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		// Init the Admob view
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest); // call the ad to be load on the screen
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
		.append(File.separator).append(getString(R.string.app_name));

		mViewPager = findViewById(R.id.view_pager);
		btnback = findViewById(R.id.prev_image);
		btnnext = findViewById(R.id.next_image);
		txtstep = findViewById(R.id.textView_stepsize);

		Intent i = getIntent();
		// The start page defaults to 0 when no "position" extra is passed.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// The array must be set before the adapter is attached, because getCount reads its length.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);

		TOTAL_IMAGES = arrImagesStrings.length;

		Picasso.with(getApplicationContext())
		.load(Uri.parse("file:///android_asset/"+ Foldername + "/"+ mViewPager));
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				txtstep.setText("Step:" + String.valueOf(position + 1)
						+ "/" + TOTAL_IMAGES);
			}

			@Override
			public void onPageScrolled(int position,
					float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The listener was attached after setCurrentItem, so the starting page gets its label
		// here; for example, page 0 of 5 files reads Step:1/5.
		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);

		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// With the pre-decrement, page 0 gives -1, which falls back to 0 so the pager
				// stays put; page 3 moves to 2.
				if (--positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// Moves one page forward; from the last page, for example 4 of 5, the target 5 is
				// past the end and ViewPager clamps it back to 4.
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

	}

	/**
	 * Returns null both when the folder lists no files and when listing throws IOException, so an
	 * empty folder never yields an empty array.
	 */
	private String[] listAssetFiles(String path) {
		try {
			String[] fileNames = getAssets().list(path);
			if (fileNames.length > 0) {
				System.out.println(fileNames.length);
				return fileNames;
			}
		} catch (IOException e) {
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;

		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// A new view is built for each page that is instantiated; the img field keeps only the
			// most recent one.
			img = new Milarix_Touch(container.getContext());
			InputStream ims = null;
			try {
				ims = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();

			}
			// The stream is read here, so it can be closed right afterwards.
			Drawable drawable = Drawable.createFromStream(ims, null);
			try {
				if (ims != null)
					ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(drawable);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return img;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page key, so a view matches only its
			// own object.
			if (view != object)
				return false;
			return true;
		}

	}
}
