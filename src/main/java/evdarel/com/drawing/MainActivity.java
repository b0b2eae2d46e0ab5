/*
 * Home screen that shows an entry interstitial ad once it loads and offers one handler per
 * drawing. Each of those handlers starts Details with its drawing's Utils id under
 * DRAWING_EXTRA_MSG. Two more handlers open confirmation dialogs: one opens the store address held
 * in a string resource, the other starts a plain-text share that carries that address. Every
 * handler takes a View, which is the signature Android requires for a layout onClick handler.
 */
package evdarel.com.drawing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * A field, so the anonymous listener can call show on the instance that finished loading.
     */
    InterstitialAd mInterstitialEntryAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //load entry ad
        mInterstitialEntryAd = new InterstitialAd(this);
        mInterstitialEntryAd.setAdUnitId(getString(R.string.entryAdId));
        // Attached before loadAd so the loaded callback is not missed. The ad is shown as soon as
        // it arrives, and a failed load just leaves the home screen in place.
        mInterstitialEntryAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialEntryAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialEntryAd.loadAd(adRequest);


    }

    /**
     * The open handlers differ only in the id they pass. Details reads it with getInt, so it must
     * stay an int constant from Utils; an id Details has no case for opens a screen with no steps
     * and no title.
     */
    public void openFishDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.FISH);
        startActivity(intent);
    }

    public void openHineDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.HINE);
        startActivity(intent);
    }

    public void openDEERAHDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.DEER);
        startActivity(intent);
    }

    public void openButterflyDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.BUTTERFLY);
        startActivity(intent);
    }

    public void openElephantDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.ELEPHANT);
        startActivity(intent);
    }

    public void openPhantomDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.PHANTOM);
        startActivity(intent);
    }

    public void openRedCherryDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.RED_CHERRY);
        startActivity(intent);
    }

    public void openMonkeyDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.MONKEY);
        startActivity(intent);
    }

    public void openHalazoonDetails(View view)
    {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, Utils.HALZOON);
        startActivity(intent);
    }

    //Ask user to rate our application
    public void AskForRate(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("قيم التطبيق");
        builder.setMessage(getString(R.string.rateus));
        builder.setPositiveButton("قيم الأن", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // ACTION_VIEW on the store address leaves it to the system to choose the app that
                // opens it; the dialog is closed after the activity is started.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_url)));
                startActivity(browserIntent);
                // User clicked OK button
                dialog.cancel();
            }
        });
        builder.setNegativeButton("ليس الان", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // getButton is called only after show because AlertDialog creates its buttons when it is
        // shown and returns null before then; the colour replaces the positive button's default
        // background. shareApp repeats the same order below.
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setBackgroundColor(Color.parseColor("#92e9ff"));
    }

    //ask user to share the application
    public void shareApp(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(" مشاركة التطبيق");
        builder.setMessage(getString(R.string.share));
        builder.setPositiveButton("شارك التطبيق", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // Sends text/plain with a subject and a body ending in the store address. The bare
                // intent is passed to startActivity, so the system resolves the receiving app
                // itself.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "تعليم الرسم للأطفال");
                //to share
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "أستمتع بأجمل برامج تعليم الرسم للأطفال\n\n" + getString(R.string.store_url));
                startActivity(sharingIntent);

                dialog.cancel();
            }
        });
        // In both dialogs the negative button only closes the dialog.
        builder.setNegativeButton("ليس ألان", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setBackgroundColor(Color.parseColor("#92e9ff"));
    }

}
