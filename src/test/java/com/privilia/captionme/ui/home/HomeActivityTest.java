/*
 * Robolectric tests of the home screen: the navigation drawer, the language popup, the rate
 * dialog, the share, store, mail and privacy intents, the storage permission check run through the
 * Dexter library, and the ads. Before each test the settings preferences are cleared, so a
 * language chosen in one test does not carry into the next. Every activity started is recorded in
 * controllers, and tearDown destroys each one and switches ads back on. click drains the main
 * looper after a tap. slide advances the clock and draws frames so the drawer animation finishes.
 * next takes the next intent started. answerStorageRequest plays Dexter's own permission screen
 * through to a permission result.
 */
package com.privilia.captionme.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.gallery.GalleryActivity;
import com.privilia.captionme.ui.mygallery.MyGalleryActivity;
import com.privilia.captionme.ui.share.ShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Interstitials;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String PACKAGE = "com.privilia.captionme";
    /**
     * The order matters: the requested permissions are compared to this list element by element.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller started by a test, including Dexter's and the share screen's, so tearDown
     * can destroy each one.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // The preferences file name is the package name followed by "_settings". commit writes
        // synchronously, so the clear is finished before the activity reads the preferences.
        app.getSharedPreferences(PACKAGE + "_settings", 0).edit().clear().commit();
    }

    @After
    public void tearDown() {
        // adsEnabled is static, and one test sets it to false, so it is reset here to keep that
        // test from changing later ones.
        AppHelper.adsEnabled = true;
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts Home with the intent the splash sends, or with the given one. */
    private HomeActivity start(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                intent != null ? intent : new Intent(app, HomeActivity.class)).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Lets the drawer's slide run: frames pass and are drawn. */
    private static void slide(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A canvas the size of the decor view, used only so that each frame is really drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            // 30 frames of 20 ms move the simulated clock 600 ms ahead in total.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call gives the next started screen,
        // or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String label(Activity activity, int tileId) {
        // The label is the tile's second child; its first child is taken to be the icon.
        return ((TextView) ((ViewGroup) activity.findViewById(tileId)).getChildAt(1)).getText().toString();
    }

    /** Picks the menu entry at position in the popup that the last click opened. */
    private static void pickInPopup(Activity activity, int position) {
        // The popup is the newest window added to the activity's window manager, so the last view
        // in the list is its root.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        List<View> views = windows.getViews();
        ListView list = findList(views.get(views.size() - 1));
        // No row view is passed, and the position is also used as the row id; this still reaches
        // the list's item click listener.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView found at or under the view, or null
        // when there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Dexter's screen asks for storage and the user answers every permission with result. */
    private Intent answerStorageRequest(Intent dexter, int result) {
        // The tile's tap must have started Dexter's screen, not the target screen.
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        ActivityController<DexterActivity> controller = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        controllers.add(controller);
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        // Drops any intent still queued, so the final call returns only what was started in answer
        // to the result.
        next(controller.get());
        int[] results = new int[STORAGE.length];
        Arrays.fill(results, result);
        // Granting the permissions in the shadow application as well means later permission checks
        // see them as held, so Dexter can answer the next tap without its screen.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        // The request code comes from the recorded request, so Dexter matches this answer to its
        // pending request.
        controller.get().onRequestPermissionsResult(request.requestCode, STORAGE, results);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the screen the tile opens after the answer, or null when nothing opens, as after
        // a denial.
        return next(controller.get());
    }

    @Test
    public void drawerOpensFromMenuClosesFromIconAndTakesTheFirstBack() {
        HomeActivity home = start(null);
        assertEquals("Version 1.0.0", text(home, R.id.txtViewVersion));
        assertEquals("/Storage/Caption Me", text(home, R.id.txtLocation));
        // The menu icon starts the drawer sliding open; slide lets it finish before isDrawerOpen
        // is checked.
        click(home, R.id.imageViewMenu);
        slide(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        // A tap on the drawer's own menu icon closes it again.
        click(home, R.id.navViewMenu);
        slide(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));

        click(home, R.id.imageViewMenu);
        slide(home);
        // The first back with the drawer open only closes the drawer; the second back, with it
        // closed, finishes the activity.
        home.onBackPressed();
        slide(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickedLanguageIsStoredAndHomeRestartsInIt() {
        HomeActivity home = start(null);
        assertEquals("Share app", label(home, R.id.llShareApp));
        click(home, R.id.rllSaveMode);
        // The second entry is Spanish, as the labels asserted afterwards show. Choosing it stores
        // the language and restarts Home as a new, cleared task.
        pickInPopup(home, 1);
        Intent restart = next(home);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        // Starts Home with the restart intent itself, flags included.
        HomeActivity spanish = start(restart);
        assertEquals("Compartir app", label(spanish, R.id.llShareApp));
        assertEquals("Versión 1.0.0", text(spanish, R.id.txtViewVersion));
        // The choice lasts: Home started afresh, as the splash starts it, is still in Spanish.
        assertEquals("Mi galería", label(start(null), R.id.llMyGallery));

        click(spanish, R.id.rllSaveMode);
        // The first entry switches back to English, and that restart shows English labels again.
        pickInPopup(spanish, 0);
        assertEquals("Share app", label(start(next(spanish)), R.id.llShareApp));
    }

    @Test
    public void rateDialogClosesAndSendsAGoodRatingToTheStore() {
        HomeActivity home = start(null);
        // The More apps tile opens the rating dialog.
        click(home, R.id.llMoreApp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnClose));
        assertFalse(dialog.isShowing());

        click(home, R.id.llMoreApp);
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        // A rating of 4 leads to the store page of this package; the next test shows that 3 leads
        // to a feedback mail instead.
        dialog.findViewById(R.id.btnOkRate).performClick();
        assertEquals("market://details?id=" + PACKAGE, next(home).getDataString());
    }

    @Test
    public void ratingBelowFourStartsAFeedbackMail() {
        HomeActivity home = start(null);
        click(home, R.id.llMoreApp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        dialog.findViewById(R.id.btnOkRate).performClick();
        // The mail comes wrapped in a chooser, so the SENDTO intent is read from its EXTRA_INTENT.
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        HomeActivity home = start(null);
        click(home, R.id.llShareApp);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text is the public store page of PACKAGE.
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerLinksOpenStoreMailAndPrivacyPage() {
        HomeActivity home = start(null);
        // Both Rate and Check update open the same store page.
        click(home, R.id.rllRate);
        assertEquals("market://details?id=" + PACKAGE, next(home).getDataString());
        click(home, R.id.rllCheckUpdate);
        assertEquals("market://details?id=" + PACKAGE, next(home).getDataString());
        // Feedback sends an empty mailto address with the subject "Feedback", wrapped in a chooser
        // like the one from the rating dialog.
        click(home, R.id.rllFeedBack);
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click(home, R.id.rllPrivacy);
        Intent privacy = next(home);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy-policy.example/privacy.html", privacy.getDataString());
    }

    @Test
    public void grantedStorageOpensTheTappedTilesScreen() {
        HomeActivity home = start(null);
        click(home, R.id.llTextOnPhoto);
        // The first tap starts only Dexter's screen. Granting the permission makes the tapped
        // tile's screen open, here the gallery.
        Intent opened = answerStorageRequest(next(home), PackageManager.PERMISSION_GRANTED);
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
        // Once granted, Dexter answers at once without its screen.
        click(home, R.id.llMyGallery);
        assertEquals(MyGalleryActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void deniedStorageShowsTheSnackbarAndOpensNothing() {
        HomeActivity home = start(null);
        click(home, R.id.llTextOnPhoto);
        // Kept unanswered, so Dexter's request is still pending during the next tap.
        Intent dexter = next(home);
        // A second tap while Dexter still asks is Dexter's error, which the user is told of.
        click(home, R.id.llMyGallery);
        // The error reported while a request is pending is shown to the user as a toast.
        assertEquals("Could not check permissions: REQUEST_ONGOING", ShadowToast.getTextOfLatestToast());

        // After a denial no screen opens. The snackbar then shows the denial text and a Settings
        // action.
        assertNull(answerStorageRequest(dexter, PackageManager.PERMISSION_DENIED));
        assertEquals(home.getString(R.string.all_permissions_denied_feedback),
                text(home, com.google.android.material.R.id.snackbar_text));
        assertEquals("Settings", text(home, com.google.android.material.R.id.snackbar_action));
    }

    /** Closes the shown interstitial by its Close button. */
    private static void closeAd(Dialog ad) {
        // Inside the interstitial's content root, the first child's second child is taken as the
        // Close button.
        click(((ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
    }

    @Test
    public void adsShowABannerAndTheAskedInterstitialOnlyWhenOn() {
        // The isShowAds extra adds one banner view and shows an interstitial dialog at start.
        HomeActivity home = start(new Intent(app, HomeActivity.class).putExtra("isShowAds", true));
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.layoutBannerAds)).getChildCount());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Interstitials reports not loaded while an ad is shown. Once the ad is closed it reports
        // loaded again, so the next screen can show one at once.
        assertFalse(Interstitials.getInstance().isLoaded());
        closeAd(ad);
        assertFalse(ad.isShowing());
        assertTrue(Interstitials.getInstance().isLoaded());

        // The share screen with the same extra also gets a banner and a new interstitial dialog.
        ActivityController<ShareActivity> share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra("isShowAds", true)).setup();
        controllers.add(share);
        assertEquals(1, ((ViewGroup) share.get().findViewById(R.id.layoutBannerAds)).getChildCount());
        Dialog shareAd = ShadowDialog.getLatestDialog();
        assertTrue(shareAd != ad && shareAd.isShowing());
        closeAd(shareAd);
        assertTrue(Interstitials.getInstance().isLoaded());

        // Home started without the extra shows no dialog, so the latest dialog is still the share
        // screen's.
        start(null);
        assertEquals(shareAd, ShadowDialog.getLatestDialog());

        // With ads switched off, the extra has no effect: there is no banner and no new
        // interstitial.
        AppHelper.adsEnabled = false;
        home = start(new Intent(app, HomeActivity.class).putExtra("isShowAds", true));
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.layoutBannerAds)).getChildCount());
        assertEquals(shareAd, ShadowDialog.getLatestDialog());
    }
}
