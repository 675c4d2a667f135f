/*
 * Opens the image viewer. It reads "yxhBundle" from the starting intent, turns each URL in its
 * "pictureUrlArray" into a ShoushitusCM and packs them with "currentPosition" into a ShoushitusVM.
 * It then binds a new ShoushitusView and makes it the only child of contentFL.
 */
package frdm.yxh.me.mycomponent.shoushitus;

import android.os.Bundle;
import android.widget.FrameLayout;

import frdm.yxh.me.R;
import frdm.yxh.me.basefrm.HActivity;

import java.util.ArrayList;
import java.util.List;

public class ShoushitusActivity extends HActivity {

	private FrameLayout contentFL;
	private List<ShoushitusCell.ShoushitusCM> shoushitusCMList = new ArrayList<ShoushitusCell.ShoushitusCM>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 01--------------设置content view-----------------------------------------
		setContentView(R.layout.activity_shoushitus);
		contentFL = (FrameLayout) findViewById(R.id.contentFL);
		// 02--view bundle ----------接收传过来的bundle--------------------------------------------
		Bundle bundle = this.getIntent().getBundleExtra("yxhBundle");
		// The intent must carry "yxhBundle"; without it the bundle is null and this call throws.
		String[] pictureUrlArray = bundle.getStringArray("pictureUrlArray");
		// A missing URL array leaves the list empty, so the pager shows no pages.
		if (pictureUrlArray != null) {
			for (String imageUrl : pictureUrlArray) {
				ShoushitusCell.ShoushitusCM m = new ShoushitusCell.ShoushitusCM();
				m.setOriginalImageUrl(imageUrl);
				shoushitusCMList.add(m);
			}
		}
		// 03--创建VM实体类并根据接收的bundle装配vm-------------------------------------------
		ShoushitusView.ShoushitusVM shoushitusVM = new ShoushitusView.ShoushitusVM();
		shoushitusVM.setShoushitusCMList(shoushitusCMList);
		// Falls back to the first picture when the key is absent.
		int currentPosition = bundle.getInt("currentPosition", 0);
		shoushitusVM.setCurrentPosition(currentPosition);
		// 04--获取view对象并绑定VM-------------------------------------------
		ShoushitusView shoushitusView = new ShoushitusView(context);
		shoushitusView.bind(shoushitusVM);
		// 05--动态加载contentFL---------------注意先后顺序------------------------------------------------------
		contentFL.removeAllViews();
		contentFL.addView(shoushitusView);
	}
}
