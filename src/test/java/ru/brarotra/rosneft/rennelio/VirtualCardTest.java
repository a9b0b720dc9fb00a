package ru.brarotra.rosneft.rennelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

@Config(shadows = VirtualCardTest.FileImageDecoder.class)
public class VirtualCardTest extends ProgramTest {

    /** Test set-up: Robolectric's image decoder lacks the file source of SDK 31+ that ImageView.setImageURI takes; read as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            return ShadowImageDecoder.nCreate(new java.io.FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    /** Signed in with "show the virtual card on start": the main screen downloads the pass and shows its card and QR; it is shared as a content link that may be read, and added to the wallet; a saved pass without images still shows its QR. */
    @Test
    public void virtualCardIsDownloadedAndShown() throws IOException {
        signIn("79001234567", "demo123");
        AppPrefs.INSTANCE.saveBoolean("IS_SHOW_VIRTUAL_CARD_ON_START", true);
        AppPrefs.setVirtualCardCreatedOnServer(true);
        // The phone has the wallet app.
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        wallet.applicationInfo = new ApplicationInfo();
        wallet.applicationInfo.packageName = wallet.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        MainActivity main = startMain(false);
        RenneLioActivity card = nextOf(main, RenneLioActivity.class);
        String number = server.state.accounts.stream().filter(a -> "79001234567".equals(a.phone)).findFirst().get().virtualCard;
        assertEquals(number, ((android.widget.TextView) card.findViewById(R.id.card_number)).getText().toString());
        assertTrue(RenneLioUtil.existVirtualCardFile());

        tap(card.findViewById(R.id.action_share));
        Intent share = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // a content link that the app lets the receiver read, and that reads as the card's file
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(RenneLioUtil.getVirtualCardPath())),
                card.getContentResolver().openInputStream(share.getData()).readAllBytes());

        tap(card.findViewById(R.id.action_add_to_google_pay));
        Intent pay = await(() -> shadowOf(card).getNextStartedActivity());
        assertTrue(pay.getDataString().endsWith("wallet_" + number + ".zip"));

        // A saved pass without logo and strip images still shows its QR code at the next start.
        RenneLioUtil.removeVirtualCardFile();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(RenneLioUtil.getVirtualCardPath()))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("pass.json"));
            zip.write(("{\"backgroundColor\":\"rgb(255, 204, 0)\",\"foregroundColor\":\"rgb(0, 0, 0)\",\"labelColor\":\"rgb(0, 0, 0)\","
                    + "\"barcodes\":[{\"format\":\"PKBarcodeFormatQR\",\"message\":\"7100\",\"altText\":\"7100\"}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        RenneLioActivity plain = nextOf(startMain(false), RenneLioActivity.class);
        assertNotNull(((android.widget.ImageView) plain.findViewById(R.id.barcode)).getDrawable());
    }
}
