package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

/** The cabinet dashboard's menus C10-C16, signed in as the demo account. */
public class CabinetMenuTest extends ProgramTest {

    /** Signs the demo account in, opens the cabinet section from the drawer and waits for its dashboard. */
    static CabinetFragment dashboard() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        openSection(main, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the drawer closes first
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CabinetFragment && c.isResumed()) return (CabinetFragment) c;
                }
            }
            return null;
        });
    }

    static String page(WebView view) {
        return await(() -> shadowOf(view).getLastLoadDataWithBaseURL()).data;
    }

    /** C10: about the program, then its rules and the questions, each from the back end. */
    @Test
    public void aboutLoyaltyRulesAndFaq() {
        ShadowLog.stream = System.out;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        CabinetFragment cabinet = dashboard();
        cabinet.mBind.titleView.performClick();
        AboutLoyaltyActivity about = next(cabinet.requireActivity(), AboutLoyaltyActivity.class);
        assertTrue(page(about.getBinding().infoWebView).contains("1 балл = 1 рубль"));

        about.getBinding().rulesButton.performClick();
        RulesLoyaltyActivity rules = next(about, RulesLoyaltyActivity.class);
        assertTrue(page(rules.binding.webInfo).contains("сгорают через год"));

        about.getBinding().faqButton.performClick();
        FaqListActivity faq = next(about, FaqListActivity.class);
        RecyclerView list = faq.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        FaqItemActivity item = next(faq, FaqItemActivity.class);
        assertEquals(item.getFaq().getQuestion(), item.binding.questionText.getText().toString());
        assertTrue(page(item.binding.replyWebView).contains(item.getFaq().getReply()));
    }
}
