/*
 * Declares a callback that deletes one picture from an online picture list and returns a Boolean.
 */
package frdm.yxh.me.mycomponent;

import frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture.HDynamicHorizontalChoosePictureCM;

public interface IHDeletePictureOnline {
    /**
     * 用于对线上图像管理列表中需要删除的图片进行删除
     */
    Boolean deletePictrueOnline(HDynamicHorizontalChoosePictureCM localTempHDynamicHorizontalChoosePictureCM);
}
