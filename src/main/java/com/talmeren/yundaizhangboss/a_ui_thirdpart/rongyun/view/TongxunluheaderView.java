/*
 * Fills a header with four fixed entries, each taking its icon and label from the same index (0 to
 * 3) of the static arrays TongxunluheaderVM.xiangmutubiaos and
 * TongxunluheaderVM.xiangmumingchengs. Each entry's container has a click handler that only logs
 * the entry name.
 */
package com.talmeren.yundaizhangboss.a_ui_thirdpart.rongyun.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeren.yundaizhangboss.R;
import com.talmeren.yundaizhangboss.b_application.vm.TongxunluheaderVM;

import frdm.yxh.me.basefrm.AnnoComponent;
import frdm.yxh.me.basefrm.AnnoView;
import frdm.yxh.me.basefrm.ClickMethod;
import frdm.yxh.me.basefrm.HView;
import frdm.yxh.me.tools.T;

@AnnoView(viewId = R.layout.view_tongxunluheader)
public class TongxunluheaderView extends HView<TongxunluheaderVM>
{

	@AnnoComponent(id = R.id.xiangmu0LL)
	private LinearLayout					xiangmu0LL;
	@AnnoComponent(id = R.id.xiangmu0IV)
	private ImageView						xiangmu0IV;
	@AnnoComponent(id = R.id.xiangmu0TV)
	private TextView						xiangmu0TV;
	@AnnoComponent(id = R.id.xiangmu1LL)
	private LinearLayout					xiangmu1LL;
	@AnnoComponent(id = R.id.xiangmu1IV)
	private ImageView						xiangmu1IV;
	@AnnoComponent(id = R.id.xiangmu1TV)
	private TextView						xiangmu1TV;
	@AnnoComponent(id = R.id.xiangmu2LL)
	private LinearLayout					xiangmu2LL;
	@AnnoComponent(id = R.id.xiangmu2IV)
	private ImageView						xiangmu2IV;
	@AnnoComponent(id = R.id.xiangmu2TV)
	private TextView						xiangmu2TV;
	@AnnoComponent(id = R.id.xiangmu3LL)
	private LinearLayout					xiangmu3LL;
	@AnnoComponent(id = R.id.xiangmu3IV)
	private ImageView						xiangmu3IV;
	@AnnoComponent(id = R.id.xiangmu3TV)
	private TextView						xiangmu3TV;

	public TongxunluheaderView(Context context)
	{
		super(context);
	}

	@Override
	public void bind(TongxunluheaderVM vm)
	{
		// The stored object is not read here, because icons and labels come from static arrays.
		// Each array needs at least four elements, or the calls below throw
		// ArrayIndexOutOfBoundsException. Index i of both arrays must describe the same entry.
		this.vm = vm;
		xiangmu0IV.setImageResource(TongxunluheaderVM.xiangmutubiaos[0]);
		xiangmu1IV.setImageResource(TongxunluheaderVM.xiangmutubiaos[1]);
		xiangmu2IV.setImageResource(TongxunluheaderVM.xiangmutubiaos[2]);
		xiangmu3IV.setImageResource(TongxunluheaderVM.xiangmutubiaos[3]);
		xiangmu0TV.setText(TongxunluheaderVM.xiangmumingchengs[0]);
		xiangmu1TV.setText(TongxunluheaderVM.xiangmumingchengs[1]);
		xiangmu2TV.setText(TongxunluheaderVM.xiangmumingchengs[2]);
		xiangmu3TV.setText(TongxunluheaderVM.xiangmumingchengs[3]);
	}

	@ClickMethod(R.id.xiangmu0LL)
	private void xiangmu0LL(View v)
	{
		T.common.Log("xiangmu0LL");
	}

	@ClickMethod(R.id.xiangmu1LL)
	private void xiangmu1LL(View v)
	{
		T.common.Log("xiangmu1LL");
	}

	@ClickMethod(R.id.xiangmu2LL)
	private void xiangmu2LL(View v)
	{
		T.common.Log("xiangmu2LL");
	}

	@ClickMethod(R.id.xiangmu3LL)
	private void xiangmu3LL(View v)
	{
		T.common.Log("xiangmu3LL");
	}

}
