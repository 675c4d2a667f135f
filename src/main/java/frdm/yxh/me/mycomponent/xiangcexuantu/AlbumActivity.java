/*
 * Shows the image paths passed in the "data" extra as a selectable grid and returns the chosen
 * ones. AlbumAdapter owns all selection state; the activity only reads it through
 * getSelectedInOrderImageAbsPath(), when the confirm label is tapped or its count must be
 * refreshed. The adapter calls onListDataSetChanged() after every check change.
 */
package frdm.yxh.me.mycomponent.xiangcexuantu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends HActivity
{
	private GridView mGridView;

	private List<String> list;

	private AlbumAdapter adapter;

	private TextView quedingTV;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_h_album);
		quedingTV = (TextView) findViewById(R.id.quedingTV);
		quedingTV.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Paths come back in the order they were selected, not in grid order, under the
				// extra key "selectedinorderimageabspath".
				ArrayList<String>  selectedinorderimageabspath = adapter.getSelectedInOrderImageAbsPath();
				Intent intent=new Intent();
				intent.putStringArrayListExtra("selectedinorderimageabspath", selectedinorderimageabspath);			
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		mGridView = (GridView) findViewById(R.id.child_grid);
		// 获取图片路径list集合数据
		list = getIntent().getStringArrayListExtra("data");

		adapter = new AlbumAdapter(AlbumActivity.this, list, mGridView);
		mGridView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed()
	{
		Toast.makeText(AlbumActivity.this, "选中 " + adapter.getSelectedInOrderImageAbsPath().size() + " item", Toast.LENGTH_LONG).show();
		super.onBackPressed();
	}
	
	// 由AlbumAdapter在选中状态变化后调用，刷新确定按钮上的选中数量
	public void onListDataSetChanged()
	{
		// With two selections the label reads 确定(2); with none the plain label is restored.
		if (adapter.getSelectedInOrderImageAbsPath().size()>0)
		{
			quedingTV.setText("确定(" + adapter.getSelectedInOrderImageAbsPath().size()+")");
		}
		else
		{
			quedingTV.setText("确定");
		}
	}
}
