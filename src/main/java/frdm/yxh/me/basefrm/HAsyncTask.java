/*
 * An AsyncTask with all-Object type parameters whose background step does nothing and returns
 * null.
 */
package frdm.yxh.me.basefrm;

import android.os.AsyncTask;

public class HAsyncTask extends AsyncTask<Object, Object, Object>
{

	@Override
	protected Object doInBackground(Object... params) 
	{
		return null;
	}
}
