/*
 * Card model made of colors, an organization name, barcodes and a StoreCard of labelled fields.
 * Its getters pick out particular fields by key and return null when the card, the list or a
 * matching field is absent. Color getters parse "rgb(r, g, b)" strings into Android color ints
 * through RenneLioUtil.
 */
package ru.brarotra.rosneft.rennelio.data;

import android.graphics.Color;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public class RenneLio {

    /**
     * The format string that identifies the QR entry among the barcodes.
     */
    public static final String BARCODE_FORMAT_QR = "PKBarcodeFormatQR";

    private List<Barcode> barcodes = new ArrayList<>();
    private String backgroundColor;
    private String description;
    private String foregroundColor;
    private int formatVersion;
    private String labelColor;
    private String organizationName;
    private String passTypeIdentifier;
    private String serialNumber;

    private boolean sharingProhibited;

    private StoreCard storeCard;
    private String teamIdentifier;

    /**
     * An empty list comes back as null, so callers only need one check to know there is nothing to
     * show.
     */
    public List<AuxiliaryField> getBackFields() {
        if (storeCard == null) return null;
        List<AuxiliaryField> backFields = storeCard.getBackFields();

        return backFields != null && backFields.size() > 0 ? backFields : null;
    }

    /**
     * Throws if backgroundColor is null or is not in the "rgb(r, g, b)" form.
     */
    public int getBackgroundColor() {
        int[] rgb = RenneLioUtil.rgbArrayFromString(backgroundColor);
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /**
     * Returns the label and value of the first header field whose key is "cardStatus", ignoring
     * case; the field is skipped if its label or value is null.
     */
    public Pair<String, String> getCardHeader() {
        if (storeCard == null) return null;
        List<AuxiliaryField> headerFields = storeCard.getHeaderFields();
        if (headerFields == null || headerFields.size() <= 0) return null;

        for (int i = 0; i < headerFields.size(); i++) {
            AuxiliaryField field = headerFields.get(i);

            if (field.getKey() != null &&
                    field.getKey().equalsIgnoreCase("cardStatus") &&
                    field.getLabel() != null && field.getValue() != null) {
                return new Pair<>(field.getLabel(), field.getValue());
            }
        }

        return null;
    }

    /**
     * Matches the key "virtualCardNumber", ignoring case; only the value must be non-null, so the
     * label in the pair may be null.
     */
    public Pair<String, String> getCardNumber() {
        if (storeCard == null) return null;
        List<AuxiliaryField> secondaryFields = storeCard.getSecondaryFields();
        if (secondaryFields == null || secondaryFields.size() <= 0) return null;

        for (int i = 0; i < secondaryFields.size(); i++) {
            AuxiliaryField field = secondaryFields.get(i);

            if (field.getKey() != null ) {
                if (field.getKey().equalsIgnoreCase("virtualCardNumber") && field.getValue() != null) {
                    return new Pair<>(field.getLabel(), field.getValue());
                }
            }
        }

        return null;
    }

    /**
     * Same search as getCardNumber, but for the key "virtualCardTitleText".
     */
    public Pair<String, String> getCardTitleText() {
        if (storeCard == null) return null;
        List<AuxiliaryField> secondaryFields = storeCard.getSecondaryFields();
        if (secondaryFields == null || secondaryFields.size() <= 0) return null;

        for (int i = 0; i < secondaryFields.size(); i++) {
            AuxiliaryField field = secondaryFields.get(i);

            if (field.getKey() != null ) {
                if (field.getKey().equalsIgnoreCase("virtualCardTitleText") && field.getValue() != null) {
                    return new Pair<>(field.getLabel(), field.getValue());
                }
            }
        }

        return null;
    }

    public int getForegroundColor() {
        int[] rgb = RenneLioUtil.rgbArrayFromString(foregroundColor);
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    public int getLabelColor() {
        int[] rgb = RenneLioUtil.rgbArrayFromString(labelColor);
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Returns the first barcode whose format matches the QR constant, ignoring case, or null if
     * there is none.
     */
    public Barcode getQRCode() {
        if (barcodes == null) return null;

        for (int i = 0; i < barcodes.size(); i++) {
            Barcode barcode = barcodes.get(i);

            if (barcode.getFormat().equalsIgnoreCase(BARCODE_FORMAT_QR)) {
                return barcode;
            }
        }

        return null;
    }

    public StoreCard getStoreCard() {
        return storeCard;
    }
}
