/*
 * Holds one picture's data for a cell: either a local file path, or an online path plus a name.
 * Cells check the local path first and then the online path to decide how to show and delete the
 * picture.
 */
package frdm.yxh.me.mycomponent.dynamichorizontalchoosepicture;

public class HDynamicHorizontalChoosePictureCM {
    /**
     * A non-null value marks a picture picked on this device; the cell loads it from disk and
     * deletes it without any network call.
     */
    private String imageFileAbsPath;

    private String imageFilePathOnline;
    private String imageFileNameOnline;


    public String getImageFileAbsPath() {
        return imageFileAbsPath;
    }

    public void setImageFileAbsPath(String imageFileAbsPath) {
        this.imageFileAbsPath = imageFileAbsPath;
    }

    public String getImageFilePathOnline() {
        return imageFilePathOnline;
    }

    public void setImageFilePathOnline(String imageFilePathOnline) {
        this.imageFilePathOnline = imageFilePathOnline;
    }

    public String getImageFileNameOnline() {
        return imageFileNameOnline;
    }

    public void setImageFileNameOnline(String imageFileNameOnline) {
        this.imageFileNameOnline = imageFileNameOnline;
    }
}
