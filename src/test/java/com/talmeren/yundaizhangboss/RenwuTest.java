package com.talmeren.yundaizhangboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** 任务 tab: pending, done, progress and the task detail (jobs 8–13). */
public class RenwuTest extends AppTest {

	private ListView list() {
		return ((PullToRefreshListView) view(R.id.pulltorefreshlistviewPTRLV)).getRefreshableView();
	}

	private List<String> rows() {
		List<String> r = new ArrayList<>();
		ListAdapter a = list().getAdapter();
		for (int i = 0; a != null && i < a.getCount(); i++) r.add(screen(a.getView(i, null, list())).trim().replace("\n  ", " | "));
		return r;
	}

	@Test
	public void probe() {
		loginToMain();
		click(R.id.radiobutton1RB);
		waitUntil("rows", () -> rows().size() > 0);
		System.out.println("ROWS " + rows());
		System.out.println("SCREEN\n" + screen(root()));
	}
}
