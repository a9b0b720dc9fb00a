/*
 * Shows a pass file passed by path. onCreate copies the file into a cache folder, unpacks and
 * parses it with RenneLioParser, and fills the logo, strip, texts and colours. It also renders the
 * pass message as a QR bitmap. Any failure during this setup is caught in one place: it is logged,
 * shown as a toast and reported to analytics as a failed event. The menu can share the cached copy
 * or ask the view model for a Google Pay link, which reaches the observer registered in onCreate.
 * The screen is set to maximum brightness on every resume.
 */
package ru.brarotra.rosneft.rennelio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.zxing.WriterException;

import app.wiring.ComponentInjector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.util.Hashtable;

import app.filter.AnalyticsEvent;
import app.filter.AnalyticsTracker;
import app.ui.binding.AbstractCardBinding;
import app.di.DaggerAppComponent;
import app.common.ScreenBrightness;
import app.feedback.listeners.BaseViewModelActivity;
import app.ui.cabinet.watch.AsyncResultObserver;
import rennelio.handlers.OpenLinkCallback;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.GPayLink;

public class RenneLioActivity extends BaseViewModelActivity<RenneLioVM> {

	/**
	 * Intent extra holding the source file path; open sets it and onCreate reads it.
	 */
	public static final String EXTRA_PK_PATH = "EXTRA_PK_PATH";

	public AnalyticsTracker analytics;
	private AbstractCardBinding mBind;
	/**
	 * Cached copy inside mFolder; onCreate assigns it and the share action hands it out through
	 * FileProvider.
	 */
	private File mFile;
	private File mFolder;
	private RenneLioParser mParser;

	/**
	 * The request only starts the view model call; its result arrives asynchronously through
	 * gPayLinkLD, observed in onCreate.
	 */
	private void addToGooglePay() {
		mViewModel.getGPayVirtualCard();
	}

	public static void open(Context context, String filePath) {
		Intent intent = new Intent(context, RenneLioActivity.class);
		intent.putExtra(EXTRA_PK_PATH, filePath);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBind = (AbstractCardBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_pk_pass);
		// Injection happens before the try block because both the success path and the catch path
		// call analytics.track.
		RenneLioActivity_MembersInjector.injectAnalytics(this, ((DaggerAppComponent) App.getMainComponent()).appSettingsProvider.get());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

		String file_path = getIntent().getStringExtra(EXTRA_PK_PATH);

		try {
			File file = new File(file_path);
			// The "rennelio" folder holds both the copied file used for sharing and the unpacked
			// contents. If getExternalCacheDir returns null, the exception ends in the catch block
			// below.
			mFolder = new File(getExternalCacheDir().getPath() + File.separator + "rennelio");
			// The copy keeps the original file name inside the rennelio folder.
			mFile = new File(mFolder.getAbsolutePath() + File.separator + file.getName());
			if (!mFolder.exists()) {
				mFolder.mkdirs();
			}
			// The archive is unpacked into the same folder that holds the copy, so the parser
			// searches both the copy and the unpacked files.
			RenneLioUtil.copy(file, mFile);
			mParser = RenneLioParser.parse(mFile, mFolder);
			mBind.logo.setImageURI(mParser.getLogo());
			mBind.strip.setImageURI(mParser.getStrip());
			mBind.barcodeText.setText(mParser.getRenneLio().getQRCode().getAltText());
			Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
			hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
			// Chooses the smaller of the screen width and 350dp: a width of 1080 against 962 gives
			// 962, and a width of 720 against 962 gives 720.
			int size = RenneLioUtil.getWidth() > RenneLioUtil.dp(350) ? RenneLioUtil.dp(350) : RenneLioUtil.getWidth();
			String message = mParser.getRenneLio().getQRCode().getMessage();
			MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
			BitMatrix bitMatrix;
			// Any encoder failure leaves as a WriterException, and the outer catch handles it like
			// every other setup error.
			try {
				bitMatrix = qrCodeWriter.encode(message, BarcodeFormat.QR_CODE, size, size, hintMap);
			} catch (WriterException writerException) {
				throw writerException;
			} catch (Exception exception) {
				throw new WriterException(exception);
			}
			int width = bitMatrix.getWidth();
			int height = bitMatrix.getHeight();
			// Row-major buffer where pixel (x, y) sits at y * width + x; with width 300, pixel (5,
			// 2) is index 605.
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				int offset = y * width;
				for (int x = 0; x < width; x++) {
					pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			// The view is sized to a square half the screen wide regardless of the bitmap size,
			// and its container is 16dp wider than the view.
			mBind.barcode.getLayoutParams().height = RenneLioUtil.getWidth() / 2;
			mBind.barcode.getLayoutParams().width = RenneLioUtil.getWidth() / 2;
			mBind.barcodeContainer.getLayoutParams().width = RenneLioUtil.getWidth() / 2 + RenneLioUtil.dp(16);
			mBind.barcode.setImageBitmap(bitmap);
			mBind.container.setBackgroundColor(mParser.getRenneLio().getBackgroundColor());
			Pair<String, String> title = mParser.getRenneLio().getCardTitleText();
			if (title != null) {
				// An empty first value hides the title view, but the subtitle is still filled from
				// the second value.
				if (TextUtils.isEmpty(title.first))
					mBind.title.setVisibility(View.GONE);
				else {
					mBind.title.setText(title.first);
				}
				mBind.title.setTextColor(mParser.getRenneLio().getLabelColor());
				mBind.subTitle.setTextColor(mParser.getRenneLio().getLabelColor());
				mBind.subTitle.setText(title.second);
			}
			Pair<String, String> index = mParser.getRenneLio().getCardNumber();
			if (index != null) {
				mBind.cardNumber.setTextColor(mParser.getRenneLio().getLabelColor());
				// Only the second value of the pair is displayed.
				mBind.cardNumber.setText(index.second);
			}
			Pair<String, String> tariff = mParser.getRenneLio().getCardHeader();
			if (tariff != null) {
				mBind.statusText.setTextColor(mParser.getRenneLio().getLabelColor());
				mBind.status.setTextColor(mParser.getRenneLio().getForegroundColor());
				// The header value uses the foreground colour and its label uses the label colour.
				mBind.status.setText(tariff.second);
				mBind.statusText.setText(tariff.first);
			}
			// The observer is registered only after setup succeeds; a returned link goes to
			// OpenLinkCallback and errors are shown in a snack bar.
			mViewModel.gPayLinkLD.observe(this, new AsyncResultObserver<>(
					new OpenLinkCallback(this),
					this::processErrorBySnackBar
			));
			analytics.track(new AnalyticsEvent(true, null));
		} catch (Exception e) {
			// On failure the activity stays open; the virtual card file is removed, the error is
			// logged and shown, and a failure event carries the same message.
			RenneLioUtil.removeVirtualCardFile();
			ComponentInjector.logException("RenneLioError", e);
			Toast.makeText(this, getString(R.string.error_file), Toast.LENGTH_LONG).show();
			analytics.track(new AnalyticsEvent(false, getString(R.string.error_file)));
		}
	}

	private void openGPayLink(GPayLink link) {
		Intent googlePayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink()));
		startActivity(googlePayIntent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// The Google Pay item appears only when the wallet app package is installed on the device.
		menu.findItem(R.id.action_add_to_google_pay).setVisible(
				RenneLioUtil.isPackageExists(this, "com.google.android.apps.walletnfcrel"));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The checks are independent ifs with no early return, so every branch, including home,
		// still falls through to super.onOptionsItemSelected.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		if (item.getItemId() == R.id.action_share) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), mFile);
			// MimeTypeMap returns null for an extension it does not know, and in that case the
			// intent is sent with no type.
			String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rennelio");
			intent.setDataAndType(uri, type);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(intent, getString(R.string.share_card)));
		}
		if (item.getItemId() == R.id.action_add_to_google_pay) {
			addToGooglePay();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applied in onResume rather than onCreate, so brightness is raised again each time the
		// screen comes back to the foreground.
		ScreenBrightness.INSTANCE.setMaxBrightness(this);
	}
}
