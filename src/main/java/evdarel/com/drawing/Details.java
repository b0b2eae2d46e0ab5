/*
 * Shows the numbered step images for one drawing, chosen by an integer id passed in the launching
 * intent, and shows an interstitial ad as soon as it loads. onCreate reads the id and passes it to
 * loadDrawingDetails. That method asks getDetailedDrawingId for each step in turn, decodes each
 * drawable into the view it names, and reveals the matching step-number view through showDigitImg.
 * getDrawingTitleId maps the same id to the title text. The step tables and the title table are
 * separate switches keyed by the Utils ids, so a new drawing needs a case in both, with its steps
 * numbered from 1 without gaps and at most nine of them.
 */
package evdarel.com.drawing;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Details extends AppCompatActivity{
    /**
     * Kept in a field so the anonymous load listener can call show on the same instance that was
     * loaded.
     */
    private InterstitialAd mInterstitialMiddleAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, including those inside loadDrawingDetails,
        // showDigitImg and the title lookup below.
        setContentView(R.layout.activity_details);
        Intent intent = getIntent();
        // -1 stays when there is no intent or no extras, and it matches no drawing case, so no
        // steps and no title appear. extras.getInt returns 0 when the key is absent, and 0
        // likewise matches nothing because the Utils ids run from 1 to 9.
        int drawingShap = -1;
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null)
                drawingShap = extras.getInt(Utils.DRAWING_EXTRA_MSG);
        }
        loadDrawingDetails(drawingShap);

        //Set custom font as a description
        AssetManager am = getApplicationContext().getAssets();
        // Path is relative to the assets folder. createFromAsset throws if the file is missing.
        Typeface arfont = Typeface.createFromAsset(am, "fonts/arfont.ttf");
        TextView title = findViewById(R.id.imageTitle);
        title.setTypeface(arfont);
        // setText(int) takes a string resource id, so the value must come from getDrawingTitleId
        // and match the same drawing as the steps. An unknown id (-1) leaves the title empty.
        int drawingTitleId = getDrawingTitleId(drawingShap);
        if(drawingTitleId != -1)
            title.setText(drawingTitleId);

        //load middle ad
        mInterstitialMiddleAd= new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called further down.
        mInterstitialMiddleAd.setAdUnitId(getString(R.string.middleAdId));
        mInterstitialMiddleAd.setAdListener(new AdListener(){
            // Shown the moment loading finishes. Loading is asynchronous, so the ad can cover the
            // step images at any time after onCreate returns.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                //showing middle ad
                mInterstitialMiddleAd.show();
            }
            // A failed load is not retried and nothing is shown, so the details screen simply
            // stays as it is; errorCode only goes to the base class.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
        // The listener is attached above before this call, so the loaded callback cannot be
        // missed; loadAd returns at once and reports back through that listener.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialMiddleAd.loadAd(adRequest);
    }
    //load drawing details
    protected void loadDrawingDetails(int drawingId)
    {
        // Indices run from 1 to 9, matching the nine image/digit view pairs the tables can name,
        // and the loop stops at the first index with no entry. For FISH, indices 1–4 return pairs
        // that fill img1–img4 and reveal d1–d4; index 5 returns null and the loop breaks, so img5
        // onward and d5 onward are left untouched. MONKEY returns a pair for all nine indices and
        // ends on the loop bound. An unknown id returns null on the first call, and nothing
        // changes.
        for(int orderIndex = 1; orderIndex < 10; orderIndex++)
        {
            Pair<Integer, Integer> drawingData = getDetailedDrawingId(drawingId, orderIndex);
            if(drawingData == null)
                break;

            // second is the target view id and first is the drawable resource id, so the order
            // inside each Pair in the tables matters.
            ImageView drawingImgView = findViewById(drawingData.second);

            // Each pass decodes the drawable into a new bitmap that replaces whatever image the
            // view held.
            Bitmap bitmap = BitmapFactory.decodeResource( getResources(), drawingData.first);
            drawingImgView.setImageBitmap(bitmap);
            // Only views filled here are set VISIBLE. Views for indices past the last step keep
            // whatever visibility the layout gives them.
            drawingImgView.setVisibility(View.VISIBLE);

            // Reveals the digit view for the same index, so each picture appears with its step
            // number; orderIndex is always 1–9 here, so showDigitImg always takes one of its
            // matching branches.
            showDigitImg(orderIndex);
        }
    }

    /**
     * Returns a pair of (drawable resource id, target ImageView id) for step orderIndex of
     * drawingId. It returns null when the drawing id is unknown or the step is past that drawing's
     * last one. Step counts as written: FISH 4, BUTTERFLY 5, ELEPHANT 5, HALZOON 6, HINE 5,
     * PHANTOM 5, MONKEY 9, RED_CHERRY 6, DEER 6. Step n always targets imgn.
     */
    protected Pair<Integer, Integer> getDetailedDrawingId(int drawingId, int orderIndex)
    {
        // The null default is the end-of-steps signal that loadDrawingDetails relies on; an outer
        // or inner case with no match leaves it null.
        Pair<Integer, Integer> searchedRecourceId = null;
        switch (drawingId)
        {
            case Utils.FISH:
            {
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.fish1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.fish2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.fish3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.fish4), new Integer(R.id.img4));
                        break;
                }
            }
            // The FISH block's break sits after its braces. Without it, FISH would fall into the
            // BUTTERFLY table: indices 1–4 would get butterfly images, and index 5 would return
            // butfly5 instead of ending the steps.
            break;
            case Utils.BUTTERFLY:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.butfly1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.butfly2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.butfly3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.butfly4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.butfly5), new Integer(R.id.img5));
                        break;
                }
                break;
            case Utils.ELEPHANT:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.eleph1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.eleph2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.eleph3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.eleph4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.eleph5), new Integer(R.id.img5));
                        break;
                }
                break;
            case Utils.HALZOON:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal5), new Integer(R.id.img5));
                        break;
                    case 6:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hal6), new Integer(R.id.img6));
                        break;
                }
                break;
            case Utils.HINE:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hine1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hine2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId= new Pair<>( new Integer(R.drawable.hine3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hine4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.hine5), new Integer(R.id.img5));
                        break;
                }
                break;
            case Utils.PHANTOM:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.ph1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.ph2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.ph3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId= new Pair<>( new Integer(R.drawable.ph4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>( new Integer(R.drawable.ph5), new Integer(R.id.img5));
                        break;
                }
                break;
            // MONKEY is the only table that fills all nine steps, so it is the case where
            // loadDrawingDetails ends on its loop bound rather than on a null.
            case Utils.MONKEY:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m5), new Integer(R.id.img5));
                        break;
                    case 6:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m6), new Integer(R.id.img6));
                        break;
                    case 7:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m7), new Integer(R.id.img7));
                        break;
                    case 8:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m8), new Integer(R.id.img8));
                        break;
                    case 9:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.m9), new Integer(R.id.img9));
                        break;
                }
                break;
            case Utils.RED_CHERRY:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry5), new Integer(R.id.img5));
                        break;
                    case 6:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.cherry6), new Integer(R.id.img6));
                        break;
                }
                break;

            case Utils.DEER:
                switch (orderIndex)
                {
                    case 1:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer1), new Integer(R.id.img1));
                        break;
                    case 2:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer2), new Integer(R.id.img2));
                        break;
                    case 3:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer3), new Integer(R.id.img3));
                        break;
                    case 4:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer4), new Integer(R.id.img4));
                        break;
                    case 5:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer5), new Integer(R.id.img5));
                        break;
                    case 6:
                        searchedRecourceId = new Pair<>(new Integer(R.drawable.deer6), new Integer(R.id.img6));
                        break;
                }
                break;
        }
        return searchedRecourceId;
    }

    /**
     * Makes the step-number view d1..d9 for dgIdx visible and returns true. Any other index looks
     * up no view and returns false. Nothing in this class hides these views again once they are
     * shown.
     */
    protected boolean showDigitImg( int dgIdx)
    {
        boolean returnValue = true;
        switch (dgIdx)
        {
            case 1:
                ImageView digitView1 = findViewById(R.id.d1);
                digitView1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageView digitView2 = findViewById(R.id.d2);
                digitView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageView digitView3 = findViewById(R.id.d3);
                digitView3.setVisibility(View.VISIBLE);
                break;
            case 4:
                ImageView digitView4 = findViewById(R.id.d4);
                digitView4.setVisibility(View.VISIBLE);
                break;
            case 5:
                ImageView digitView5 = findViewById(R.id.d5);
                digitView5.setVisibility(View.VISIBLE);
                break;
            case 6:
                ImageView digitView6 = findViewById(R.id.d6);
                digitView6.setVisibility(View.VISIBLE);
                break;
            case 7:
                ImageView digitView7 = findViewById(R.id.d7);
                digitView7.setVisibility(View.VISIBLE);
                break;
            case 8:
                ImageView digitView8 = findViewById(R.id.d8);
                digitView8.setVisibility(View.VISIBLE);
                break;
            case 9:
                ImageView digitView9 = findViewById(R.id.d9);
                digitView9.setVisibility(View.VISIBLE);
                break;
            // Covers 0, negative values and anything above 9.
            default:
                returnValue = false;
        }
        return returnValue;
    }


    /**
     * Maps a drawing id to its title string resource, or returns -1 when the id has no case;
     * onCreate skips setText on -1. It switches on the same Utils ids as getDetailedDrawingId, so
     * adding a drawing to one switch without the other leaves a screen with steps but no title, or
     * a title with no steps.
     */
    protected int getDrawingTitleId(int drawingId)
    {
        int drawingTitleId = -1;
        switch (drawingId)
        {
            case Utils.FISH:
                drawingTitleId = R.string.fishTitle;
                break;
            case Utils.BUTTERFLY:
                drawingTitleId = R.string.butterFlyTitle;
                break;
            case Utils.ELEPHANT:
                drawingTitleId = R.string.elephantTitle;
                break;
            case Utils.HALZOON:
                drawingTitleId = R.string.haltitle;
                break;
            case Utils.HINE:
                drawingTitleId = R.string.hineTitle;
                break;
            case Utils.PHANTOM:
                drawingTitleId = R.string.phantomTitle;
                break;
            case Utils.MONKEY:
                drawingTitleId = R.string.monkeyTitle;
                break;
            case Utils.RED_CHERRY:
                drawingTitleId = R.string.redCherry;
                break;
            case Utils.DEER:
                drawingTitleId = R.string.deertitle;
                break;
        }

        return drawingTitleId;
    }
}
