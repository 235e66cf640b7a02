// Stand-in for the in-house city-picker module's com.hanchao.citypicker.CityPickerActivity (not served): returns the chosen city name and area code as the extras "city" and "adcode".
package com.hanchao.citypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CityPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText cityInput = new EditText(this);
        cityInput.setHint("city");
        final EditText adcodeInput = new EditText(this);
        adcodeInput.setHint("adcode");
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("city", cityInput.getText().toString());
                data.putExtra("adcode", adcodeInput.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(cityInput);
        layout.addView(adcodeInput);
        layout.addView(done);
        setContentView(layout);
    }
}
