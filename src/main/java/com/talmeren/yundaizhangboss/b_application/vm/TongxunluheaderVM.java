/*
 * Two static arrays that pair a header label with an icon resource by position.
 */
package com.talmeren.yundaizhangboss.b_application.vm;

import com.talmeren.yundaizhangboss.R;

public class TongxunluheaderVM {

    /**
     * Has four entries, and entry i pairs with entry i of xiangmutubiaos, so both arrays must keep
     * the same length and order.
     */
    public static String xiangmumingchengs[] = {"新的朋友", "群组", "公众号", "自己"};

    /**
     * All four entries use the same drawable. Changing one icon means editing the entry at the
     * matching label's index.
     */
    public static Integer xiangmutubiaos[] = {R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher};
}
