package com.privilia.captionme.ui.add_text;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.privilia.captionme.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.MessageEvent;
import unnamed.BaseActivity;
import unnamed.TextData;

/**
 * The text editor: a text field with back and done. It opens empty to add a text, or with the
 * text of the "textData" extra to edit one. Done posts "ADD_OR_EDIT_TEXT" with the text and the
 * number of lines it takes in the field, and closes; empty text shows a toast and stays.
 */
public class AddTextActivity extends BaseActivity implements View.OnClickListener {

    public EditText edAddText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        edAddText = findViewById(R.id.edAddText);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
        TextData textData = (TextData) getIntent().getSerializableExtra("textData");
        if (textData != null) {
            edAddText.setText(textData.text);
            edAddText.setSelection(textData.text.length());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            onBackPressed();
            return;
        }
        String text = edAddText.getText().toString();
        if (text.equals("")) {
            ToastUtils.showShort(getString(R.string.toast_done_add_text));
            return;
        }
        EventBus.getDefault().post(new MessageEvent("ADD_OR_EDIT_TEXT", new TextData(text, edAddText.getLineCount())));
        finish();
    }
}
