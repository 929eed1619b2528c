package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;

import vn.evnoro.user.R;

/** Dialog and size helpers shared by the app's dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static float convertDpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** Shows the dialog with the fragment as its target, so the result reaches onActivityResult. */
    public static void showDialogWithCallBack(Fragment target, DialogFragment dialog, String tag, int requestCode) {
        dialog.setTargetFragment(target, requestCode);
        dialog.show(target.getFragmentManager(), tag);
    }

    /** A dialog without title that fills the screen. */
    public static Dialog setFullScreenDialog(Activity activity) {
        return new Dialog(activity, R.style.FullScreenDialog);
    }

    /** A full-screen dialog on a transparent background, for a web page. */
    public static Dialog setTransparentFullScreenDialog(Activity activity) {
        Dialog dialog = setFullScreenDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /** A full-screen dialog on a dark background, for a zoomed image. */
    public static Dialog createDialogZoomImage(Activity activity) {
        Dialog dialog = setFullScreenDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        return dialog;
    }

    /** A dialog without title in its normal size, for a list to choose from. */
    public static Dialog createDialogChooseArea(Activity activity) {
        return new Dialog(activity, R.style.ChooseDialog);
    }
}
