/*
 * Shows a single feed item that arrives as a JSON string in the intent extra "my_obj". onCreate
 * inflates the layout, binds the views and sets up the toolbar, then parses the string into a Feed
 * and fills each view field by field. Empty fields are either hidden or given fixed fallback text.
 * The link row opens the item's site only when its address passes NumberUtils.isValidUrl. Any
 * exception thrown while parsing or filling is caught and printed, so every view not yet reached
 * keeps whatever the layout declared.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;
import app.util.ConnectionChecker;
import app.util.NumberUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import model.Feed;

public class FdAct extends AppCompatActivity {

    Toolbar toolbar;
    private TextView titleView, subtitleView, fonteView, autorView, datamilisView, dataView, textoView;
    private ImageView imageView;
    private LinearLayout linkLayout;
    private LinearLayout autorLayout;

    private void initAds() {
    }

    private void setupToolbar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionbar = getSupportActionBar();
            Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The check is an exact comparison with the empty string, so a value of only spaces counts as
     * present and is shown as is.
     */
    private Boolean isNotEmpty(String value) {
        return !value.equals("");
    }

    private void bindViews() {
        titleView = findViewById(R.id.titulo);
        subtitleView = findViewById(R.id.subtitulo);
        imageView = findViewById(R.id.imageView);
        fonteView = findViewById(R.id.fonteimg);
        textoView = findViewById(R.id.textofeed);
        autorView = findViewById(R.id.autor);
        dataView = findViewById(R.id.data);
        datamilisView = findViewById(R.id.datamilis);
        linkLayout = findViewById(R.id.linkLayout);
        autorLayout = findViewById(R.id.autorLayout);
    }

    /**
     * The URL is validated again here because the row's visibility at the end of onCreate depends
     * only on the field being non-empty. A visible row holding a malformed address therefore does
     * nothing when tapped.
     */
    private void openSiteLink(Feed newFeed, View v){
        if (NumberUtils.isValidUrl(newFeed.getLinksite())) {
            AppUtils.openLink(FdAct.this, newFeed.getLinksite());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd);

        bindViews();

        setupToolbar();

        // Wrapped in its own try so a failing connectivity lookup cannot keep the feed content
        // below from loading.
        try {
            ConnectionChecker cc = ConnectionChecker.getInstance(getApplicationContext());
            if (cc.isConnected()) {
                initAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // If the intent carries no extras, or parsing throws, control jumps to the outer catch
            // and none of the field assignments below run.
            Feed feed = Feed.fromJson(getIntent().getExtras().getString("my_obj"));

            // There is no else branch, so an empty title leaves the title view with its layout
            // text.
            if(isNotEmpty(feed.getTitulo())) {
                titleView.setText(feed.getTitulo());
            }
            if(isNotEmpty(feed.getData())) {
                dataView.setText(feed.getData());
            } else {
                dataView.setText("******");
            }
            // With no author the row is hidden, so the fallback "ADM" text is set but never seen.
            if(isNotEmpty(feed.getAutor())) {
                autorView.setText(feed.getAutor());
                autorLayout.setVisibility(View.VISIBLE);
            } else {
                autorView.setText("ADM");
                autorLayout.setVisibility(View.GONE);
            }
            // The inner try keeps a non-numeric value such as "abc" from aborting the rest of
            // onCreate. The view keeps its layout text, and the subtitle, image and body are still
            // filled.
            if(isNotEmpty(feed.getDatamilis())) {
                try {
                    datamilisView.setText(AppUtils.timeAgo(Long.parseLong(feed.getDatamilis())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                datamilisView.setText("******");
            }
            if(isNotEmpty(feed.getSubtitulo())) {
                subtitleView.setText(feed.getSubtitulo());
            } else {
                subtitleView.setVisibility(View.GONE);
            }

            // The caption is only evaluated when the image is shown. With no valid image URL,
            // fonteView keeps its layout visibility.
            if (NumberUtils.isValidUrl(feed.getLinkimagem())) {
                AppUtils.loadImage(FdAct.this, imageView, feed.getLinkimagem());
                imageView.setVisibility(View.VISIBLE);
                if (isNotEmpty(feed.getFonteimg())) {
                    fonteView.setText(feed.getFonteimg());
                    fonteView.setVisibility(View.VISIBLE);
                } else {
                    fonteView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
            if(isNotEmpty(feed.getTextofeed())) {
                textoView.setText(feed.getTextofeed());
            } else {
                textoView.setText("Não existe informação adicional para ser exibida.");
            }
            if (isNotEmpty(feed.getLinksite())) {
                linkLayout.setVisibility(View.VISIBLE);
            } else {
                linkLayout.setVisibility(View.GONE);
            }

            // The listener is attached even when the row is hidden, and the lambda captures this
            // parsed feed for later taps.
            linkLayout.setOnClickListener(v -> openSiteLink(feed, v));

        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
