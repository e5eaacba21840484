/*
 * About screen that shows the app's version label and lets the user write to support. Tapping the
 * support text opens an email app through ACTION_SENDTO, with a subject made of the app name and
 * version. The back key and the toolbar's up arrow both open TelaActivity and finish this screen
 * instead of returning to the previous one.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import app.util.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public class SobreActivity extends AppCompatActivity {

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The data URI from AppConstants.SUPPORT_EMAIL sets the recipient. When no app can handle it,
     * startActivity throws, and the catch shows a short toast instead.
     */
    private void sendEmail(View view) {
        try {
            Intent emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse(AppConstants.SUPPORT_EMAIL));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name) + " " + AppUtils.getAppVersionLabel(getApplication()));
            startActivity(emailIntent);
        } catch (Exception ex) {
            Toast.makeText(this, getString(R.string.sobre_email_no_client), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the home screen explicitly and finishes, so this screen does not stay on the back
        // stack.
        Intent backHome = new Intent();
        backHome.setClass(this, TelaActivity.class);
        startActivity(backHome);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);
        setupToolbar();
        TextView txtVersionLabel = findViewById(R.id.versionLabel);
        TextView tvSendEmailSupport = findViewById(R.id.sendEmailSupport);
        txtVersionLabel.setText(AppUtils.getAppVersionLabel(this));
        tvSendEmailSupport.setOnClickListener(this::sendEmail);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent myIntent = new Intent();
            myIntent.setClass(this, TelaActivity.class);
            startActivity(myIntent);
            finish();
        }
        // The superclass result is still returned after the up arrow has been handled here.
        return super.onOptionsItemSelected(item);
    }
}
