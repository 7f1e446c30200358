/*
 * Cuts an EditText's content down to a maximum length and keeps the cursor inside the shortened
 * text, for example by calling it from a text-change callback.
 */
package com.garsalix.teacher.common.view.edittext;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

public class EditTextLimiter {

    public static void limitLength(EditText editText, int maxLength){
        // Example: 12 characters, maxLength 10, cursor at 12, gives text cut to 10 and cursor 10;
        // cursor at 5 stays 5.
        Editable editable = editText.getText();

        if (editable.length() > maxLength){
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, maxLength);
            // setText replaces the Editable, so the new one is fetched again before the selection
            // is set.
            editText.setText(newStr);
            editable = editText.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }
}
