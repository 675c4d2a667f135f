/*
 * Serializable holder for a category capital letter, plus a shared comparator that puts "@" first,
 * "#" last and orders every other letter by String.compareTo.
 */
package frdm.yxh.me.basefrm;

import java.io.Serializable;
import java.util.Comparator;

public class SectionIndexCM implements Serializable{
	private static final long serialVersionUID = 1L;
	protected String categoryCapitalLetter;

	public String getCategoryCapitalLetter() {
		return categoryCapitalLetter;
	}

	public void setCategoryCapitalLetter(String categoryCapitalLetter) {
		this.categoryCapitalLetter = categoryCapitalLetter;
	}

	public static class PinyinComparator implements Comparator<SectionIndexCM> {
		public static PinyinComparator instance = null;

		public static PinyinComparator getInstance() {
			if (instance == null) {
				instance = new PinyinComparator();
			}
			return instance;
		}

		@Override
		public int compare(SectionIndexCM o1, SectionIndexCM o2) {
			// Equal letters are checked first, so "@" vs "@" gives 0. For example, "@" vs "A"
			// gives -1, "A" vs "#" gives -1 and "#" vs "B" gives 1. A null letter in o1 throws
			// NullPointerException.
			if (o1.getCategoryCapitalLetter().equals(o2.getCategoryCapitalLetter())) {
				return 0;
			} else if (o1.getCategoryCapitalLetter().equals("@") || o2.getCategoryCapitalLetter().equals("#")) {
				return -1;
			} else if (o1.getCategoryCapitalLetter().equals("#") || o2.getCategoryCapitalLetter().equals("@")) {
				return 1;
			} else {
				return o1.getCategoryCapitalLetter().compareTo(o2.getCategoryCapitalLetter());
			}
		}
	}

}
