/*
 * Asks the player for a redeem code in a dialog with one text field. A confirmed code goes to Unity
 * as "convertCodeId,code" through Android_ConvertCodeCallBack; an empty field only shows a toast.
 */
package com.galrovel.helper.Convert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.galrovel.helper.GalrovelLogger;
import com.galrovel.helper.Helper;
import com.galrovel.helper.U3dPlugin;

public class GalrovelConvert {
    private static String TAG = "Galrovel GalrovelConvert > ";

    /**
     * Runs asynchronously: it returns before the dialog appears, and a cancelled dialog or an
     * empty code sends nothing, so the caller only ever hears back through
     * Android_ConvertCodeCallBack.
     */
    public static void CreateConvert(final String convertCodeId, final Activity activity){
        // The dialog and its field are built on the UI thread; runOnUiThread runs the block at
        // once when already there and posts it otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText codeText = new EditText(activity);
                codeText.setHint("请输入兑换码");

                new AlertDialog.Builder(activity)
                        .setTitle("兑换码")
                        .setView(codeText)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Trimming means " ABC123 " is sent as ABC123, and a field holding
                                // only spaces counts as empty.
                                String code = codeText.getText().toString().trim();
                                if (code.isEmpty()){
                                    Helper.ShowToast("兑换码不能为空");
                                    // The positive button closes the dialog even after this
                                    // return, so an empty code ends the request and the player has
                                    // to start it again.
                                    return;
                                }
                                GalrovelLogger.LogDebug(TAG, "兑换码：" + convertCodeId + " , " + code);
                                U3dPlugin.Android_ConvertCodeCallBack(convertCodeId + "," + code);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }
}
