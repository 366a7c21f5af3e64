package com.mobile.secret.codes_latest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Serves one zoomable page for each image in the set selected by BookActivity.listpos.
 */
public class HomePagerAdapter extends PagerAdapter {

	Context context;
	int position;
	int length = 0;
	LayoutInflater inflater;
	TouchImageView imageview;
	int screenwidth, screenheight;

	/**
	 * Samsung List images
	 * */
	private int samsungImages[] = { R.drawable.smsung_page_01, R.drawable.smsung_page_02, R.drawable.smsung_page_03,
			R.drawable.smsung_page_04, R.drawable.smsung_page_05 };
	/**
	 * HTC List images
	 * */
	private int htcImages[] = { R.drawable.htc_01, R.drawable.htc_02 };

	/**
	 * Qmobile List images
	 * */
	private int qmobileImages[] = { R.drawable.qmobile_page_01, R.drawable.qmobile_02 };

	/**
	 * OPPO List images
	 * */
	private int oppoImages[] = { R.drawable.oppo_page_01, R.drawable.oppo_page_02 };

	int[] imagrarrarray;

	/**
	 * Images passed in by the caller
	 * */
	int[] imagearray;

	public HomePagerAdapter(Context con, int width, int hight, int[] array) {
		context = con;
		screenwidth = width;
		screenheight = hight;

		imagearray = array;
	}

	@Override
	public int getCount() {
		// The count comes from listpos, not from the array given to the constructor. If listpos is
		// outside 0 to 3, the previous length is returned, which starts at 0.
		if (BookActivity.listpos == 0) {
			length = samsungImages.length;
		} else if (BookActivity.listpos == 1) {
			length = qmobileImages.length;
		}

		if (BookActivity.listpos == 2) {
			length = htcImages.length;
		} else if (BookActivity.listpos == 3) {
			length = oppoImages.length;
		}
		return length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout root must be a LinearLayout, because destroyItem casts the page object to one.
		View itemView = inflater.inflate(R.layout.imageview, container, false);

		imageview = (TouchImageView) itemView.findViewById(R.id.home_imageview);
		// Each page is stretched to the screen width plus 100 pixels by the screen height. For
		// example, a 1080 x 1920 screen gives 1180 x 1920 bitmaps. The index stays in range
		// because getCount picks the same array.
		if (BookActivity.listpos == 0) {

			// decode the drawable resource into a bitmap
			Bitmap b = BitmapFactory.decodeResource(context.getResources(), samsungImages[position]);

			// create new bitmap fit to our screen
			Bitmap bmp = Bitmap.createScaledBitmap(b, screenwidth + 100, screenheight, true);

			imageview.setImageBitmap(bmp);

		
			

		} else if (BookActivity.listpos == 1) {
			// decode the drawable resource into a bitmap
			Bitmap b = BitmapFactory.decodeResource(context.getResources(), qmobileImages[position]);

			// create new bitmap fit to our screen
			Bitmap bmp = Bitmap.createScaledBitmap(b, screenwidth + 100, screenheight, true);

			imageview.setImageBitmap(bmp);

		}

		if (BookActivity.listpos == 2) {

			// decode the drawable resource into a bitmap
			Bitmap b = BitmapFactory.decodeResource(context.getResources(), htcImages[position]);

			// create new bitmap fit to our screen
			Bitmap bmp = Bitmap.createScaledBitmap(b, screenwidth + 100, screenheight, true);

			imageview.setImageBitmap(bmp);

		} else if (BookActivity.listpos == 3) {

			// decode the drawable resource into a bitmap
			Bitmap b = BitmapFactory.decodeResource(context.getResources(), oppoImages[position]);

			// create new bitmap fit to our screen
			Bitmap bmp = Bitmap.createScaledBitmap(b, screenwidth + 100, screenheight, true);

			imageview.setImageBitmap(bmp);
		}


		container.addView(itemView);
		return itemView;
	}

	/**
	 * Changes the image in imageview, which holds the page most recently built by instantiateItem.
	 * That is not necessarily the visible page.
	 */
	public void setPosition(int position) {

		if (BookActivity.listpos == 0) {
			imageview.setImageResource(samsungImages[position]);

		} else if (BookActivity.listpos == 1) {
			imageview.setImageResource(qmobileImages[position]);

		}

		if (BookActivity.listpos == 2) {
			imageview.setImageResource(htcImages[position]);

		} else if (BookActivity.listpos == 3) {
			imageview.setImageResource(oppoImages[position]);

		}
		this.position = position;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((LinearLayout) object);
	}

}
