/*
 * Backs the album grid: each position maps to one image path, keeps its own inflated item view and
 * gets a compressed bitmap loaded on a background executor. Selection is tracked twice: mSelectMap
 * records whether a position is checked, and selectedOrders holds its 1-based selection order,
 * with 0 meaning unselected. A check change updates both, renumbers orders on deselection,
 * refreshes the grid and then tells the current AlbumActivity to refresh its label.
 * getSelectedInOrderImageAbsPath() rebuilds the path list in selection order from selectedOrders.
 */
package frdm.yxh.me.mycomponent.xiangcexuantu;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import frdm.yxh.me.R;
import frdm.yxh.me.init.HApplication;
import frdm.yxh.me.tools.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 相册选图适配器
 */
@SuppressLint("UseSparseArrays")
public class AlbumAdapter extends BaseAdapter
{
	/**
	 * 布局LayoutInflater的实例化，可重用
	 */
	protected LayoutInflater mInflater;

	/**
	 * 图片路径
	 */
	private List<String> list;

	/**
	 * 通过HashMap来保存各位置CheckBox的选中状态
	 */
	private HashMap<Integer, Boolean> mSelectMap = new HashMap<Integer, Boolean>();

	/**
	 * 图片压缩缓存
	 */
	private HashMap<Integer, Bitmap> bitmapMap = new HashMap<Integer, Bitmap>();
	
	/**
	 * Read only in getView(), for its column count.
	 */
	private GridView mGridView;

	public AlbumAdapter(Context context, List<String> list, GridView mGridView)
	{
		this.list = list;
		this.mGridView = mGridView;
		mInflater = LayoutInflater.from(context);
		
		// One order slot per path, all starting at 0, so the array length matches the list given
		// here.
		selectedOrders=new int[this.list.size()];
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	// 每个位置的选中序号，0表示未选中
	private int[] selectedOrders;

	public static class ViewHolder
	{
		private View zhegaiwuV;
		private AlbumImageView mImageView;
		private CheckBox mCheckBox;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final String path = list.get(position);
		T.common.Log("mGridView.getNumColumns()= " + mGridView.getNumColumns());
		final ViewHolder holder;
		// The recycled convertView is not used; each position inflates its view once and keeps it
		// in viewMap, so a holder always belongs to the same position.
		if ((!viewMap.containsKey(position)) || viewMap.get(position) == null)
		{
			convertView = mInflater.inflate(R.layout.h_item_album, null);
			holder = new ViewHolder();

			/* 得到各个控件的对象 */
			holder.zhegaiwuV = convertView.findViewById(R.id.zhegaiwuV);
			holder.mImageView = (AlbumImageView) convertView.findViewById(R.id.child_image);
			holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.child_checkbox);
			convertView.setTag(holder); // 绑定ViewHolder对象
			viewMap.put(position, convertView); // 放入到缓存
		}
		else
		{
			convertView = viewMap.get(position);
			holder = (ViewHolder) convertView.getTag();
		}

		/** 给holder数据设置内容 */

		// 给ImageView设置路径Tag
		holder.mImageView.setTag(path);

		// 据此设置是否选中
		boolean isChecked = (selectedOrders[position] == 0) ? true : false;
		// The local is true when the slot's order is 0, that is unselected: the box then shows no
		// text and is unchecked, and the overlay is hidden. Otherwise the order number is shown,
		// e.g. "2" for the second pick.
		holder.mCheckBox.setText((isChecked) ? "" : String.valueOf(selectedOrders[position]));
		holder.mCheckBox.setChecked((isChecked) ? false : true);
		holder.zhegaiwuV.setVisibility((isChecked) ? View.INVISIBLE : View.VISIBLE);

		// 通过AsycTask异步加载图片
		CompressBitmapAsycTask compressBitmapAsycTask = new CompressBitmapAsycTask(position, list, bitmapMap, holder.mImageView);
		// A new task starts on every bind; later binds reuse the bitmap already cached for the
		// position.
		compressBitmapAsycTask.executeOnExecutor(HApplication.getInstance().getSingleInstanceWorkStealingPool());

		// The listener is replaced on each bind and captures this call's position and holder.
		holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				holder.mCheckBox.setChecked(isChecked);
				mSelectMap.put(position, isChecked);

				// The order is taken after mSelectMap is updated, so the count includes the
				// just-checked item: checking positions 3 then 7 gives them orders 1 and 2.
				if (isChecked)
				{
					// 选中后才给个动画效果
					selectedOrders[position] = getSelectItems().size();
					addAnimation(holder.mCheckBox);
				}
				else
				{
					selectedOrdersArrayValueDecrease1ExceptSpecifiedIndex(position);
				}

				// 数据更新后刷新列表
				AlbumAdapter.this.notifyDataSetChanged();
				
				//看数据
				printSelectedOrdersArray();
				
				// 数据更新后再通知AlbumActivity刷新UI，保证其取到的是最新数据
				((AlbumActivity) HApplication.getInstance().getCurrentActivity()).onListDataSetChanged();
			}
		});
		return convertView;
	}

	private void printSelectedOrdersArray()
	{
		for (int i = 0; i <= selectedOrders.length - 1; i++)
		{
			T.common.Log("selectedOrders["+ i + "]= " + selectedOrders[i]);
		}
	}

	/**
	 * 通过ImageLoader按Uri加载图片
	 */
	private void loadImageByImageLoaderThroughUri(Uri imageLoaderUri, ImageView imageView)
	{
		ImageLoader.getInstance().displayImage(imageLoaderUri.toString(), imageView);
	}

	/**
	 * 取消选中：把等于selectedOrders[specifiedIndex]的序号清零，大于它的序号全部减一
	 */
	private void selectedOrdersArrayValueDecrease1ExceptSpecifiedIndex(int specifiedIndex)
	{
		// Clearing position 3 with order 1 while position 7 holds 2: position 7 drops to 1 and
		// position 3 becomes 0, so the remaining orders stay numbered from 1 without gaps.
		int tempSpecifiedIndexValue = selectedOrders[specifiedIndex];
		for (int i = 0; i <= selectedOrders.length - 1; i++)
		{
			if (selectedOrders[i] > tempSpecifiedIndexValue)
			{
				selectedOrders[i] = selectedOrders[i] - 1;
			}
			else if (selectedOrders[i] == tempSpecifiedIndexValue)
			{
				selectedOrders[i] = 0;
			}
		}
	}

	private class CompressBitmapAsycTask extends AsyncTask<Void, Integer, Bitmap>
	{
		private int position;

		private List<String> pathList;

		private HashMap<Integer, Bitmap> bitmapMap;

		private ImageView imageView;

		public CompressBitmapAsycTask(int position, List<String> pathList, HashMap<Integer, Bitmap> bitmapMap, ImageView imageView)
		{
			this.position = position;
			this.pathList = pathList;
			this.bitmapMap = bitmapMap;
			this.imageView = imageView;
		}

		/**
		 * 后台对图片进行压缩处理
		 */
		@Override
		protected Bitmap doInBackground(Void... params)
		{
			// Locking the shared map means tasks for the same position compress the file at most
			// once; later tasks return the cached bitmap.
			synchronized (bitmapMap)
			{
				if (!bitmapMap.containsKey(position))
				{
					Bitmap pressedBitmap = T.bitmap.compressedBitmapFromSpecifiedPathHZ(pathList.get(position), 100);
					bitmapMap.put(position, pressedBitmap);
				}
				return bitmapMap.get(position);
			}
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			super.onPostExecute(result);
			// Runs on the UI thread, so the bitmap can be set on the view directly.
			imageView.setImageBitmap(result);
		}
	}

	/**
	 * 按位置缓存条目View，避免每次调用getView()都重新inflate
	 */
	private HashMap<Integer, View> viewMap = new HashMap<Integer, View>();

	/**
	 * 为View添加缩放动画
	 * 
	 * @param view
	 */
	private void addAnimation(View view)
	{
		// Both axes share these keyframes, growing from half size to 1.3 and settling back to 1.0
		// within 150 ms.
		float[] vaules = new float[] {0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f};
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}

	/**
	 * 获取选中的Item的位置集合
	 */
	public List<Integer> getSelectItems()
	{
		// Deselected positions remain in mSelectMap as false entries and are skipped here.
		List<Integer> list = new ArrayList<Integer>();
		for (Iterator<Map.Entry<Integer, Boolean>> it = mSelectMap.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Integer, Boolean> entry = it.next();
			if (entry.getValue())
			{
				list.add(entry.getKey());
			}
		}
		return list;
	}

	/**
	 * 获得按照order位置排序后的图片绝对路径List<String>
	 */
	public ArrayList<String> getSelectedInOrderImageAbsPath()
	{
		ArrayList<String> selectedCompressedBitmapPaths = new ArrayList<String>();
		int maxOrder = 0;
		for (int i = 0; i <= selectedOrders.length - 1; i++)
		{
			maxOrder = Math.max(maxOrder, selectedOrders[i]);
		}
		// 按选中序号从小到大收集路径
		for (int order = 1; order <= maxOrder; order++)
		{
			// Each order value scans the whole array: orders [0, 2, 1] yield the path at index 2
			// first, then the one at index 1.
			for (int i = 0; i <= selectedOrders.length - 1; i++)
			{
				if (selectedOrders[i] == order)
				{
					selectedCompressedBitmapPaths.add(list.get(i));
				}
			}
		}
		return selectedCompressedBitmapPaths;
	}
}
