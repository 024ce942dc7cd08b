/*
 * Lets the user pick one of two shopping languages and stores the choice as "E-LANG" ("ENG" or
 * "MAR") in the "PREFERENCE" file, the same file AgriBazaar reads its profile values from.
 * onCreate restores the radio selection from the stored value, then installs a listener that
 * writes each new selection at once with commit. The home and back buttons go to Home and finish
 * this screen. saveLanguage opens EcommerceMainActivity on top of this screen.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renrilio.telugurice.R;

public class EcommerceLangActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ecommerce_lang);
        final RadioGroup langGroup =(RadioGroup) findViewById(R.id.lang);

        final SharedPreferences preferences = getSharedPreferences(
                "PREFERENCE", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = preferences.edit();

        // On the first visit ENG is stored and no button is checked here. Later visits check the
        // first radio child for ENG, compared ignoring case, and the second child for any other
        // value.
        if (!preferences.contains("E-LANG")) {
            editor.putString("E-LANG","ENG");
            editor.commit();
        } else {
            if (preferences.getString("E-LANG", "ENG").equalsIgnoreCase("ENG")) {
                RadioButton engLangButton = (RadioButton) langGroup.findViewById(langGroup.getChildAt(0).getId());
                engLangButton.setChecked(true);
            } else {
                RadioButton marLangButton = (RadioButton) langGroup.findViewById(langGroup.getChildAt(1).getId());
                marLangButton.setChecked(true);
            }
        }

        // The listener is installed after the restore above, so restoring the selection does not
        // fire it.
        langGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = langGroup.findViewById(checkedId);
                // Maps child position to a code: 0 stores ENG and 1 stores MAR. A cleared
                // selection gives id -1, which finds no child, so the index is -1 and nothing is
                // written.
                switch (langGroup.indexOfChild(radioButton)) {
                    case 0:
                        editor.putString("E-LANG","ENG");
                        editor.commit();
                        break;
                    case 1:
                        editor.putString("E-LANG","MAR");
                        editor.commit();
                        break;
                }
                Log.d("Ecommerce Language","Current Lang : "+preferences.getString("E-LANG",""));
            }
        });
    }

    public void OnHomeBtnClick(View view) {
        Intent i = new Intent(getBaseContext(), Home.class);
        startActivity(i);
        finish();
    }

    public void OnBackBtnClick(View view) {
        Intent i = new Intent(getBaseContext(), Home.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void saveLanguage(View view) {
        // Opens the main shop without finishing, so back returns to this screen.
        Intent i = new Intent(getApplicationContext(),EcommerceMainActivity.class);
        startActivity(i);

    }

}
