/*
 * List of welcome screens, each with a show id, a screen id, optional text and a list of country
 * codes. initFakeShows fills the list locally with two fixed entries, replacing whatever was
 * there.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WelcomeScreens implements Serializable {

    private List<Shows> shows;


    public List<Shows> getShows() {
        return shows;
    }

    /**
     * Sets shows with ids 21 and 22, whose screenText stays null. Because the country list object
     * is shared, adding a code to one show's list changes the other's too.
     */
    public void initFakeShows() {

        ArrayList<Shows> shows = new ArrayList<>();

        // one country list shared by both shows
        ArrayList<String> countries = new ArrayList<>();
        countries.add("ru");
        countries.add("rb");
        Shows showVirtualCard = new Shows();
        showVirtualCard.setShowId(21);
        showVirtualCard.setScreenId("virtualCardNew");
        showVirtualCard.setCountries(countries);
        shows.add(showVirtualCard);

        Shows showsStations = new Shows();
        showsStations.setShowId(22);
        showsStations.setScreenId("yandexGasStations");
        showsStations.setCountries(countries);
        shows.add(showsStations);

        this.shows = shows;

    }


    /**
     * Inner class, so the new Shows() calls in initFakeShows need an enclosing WelcomeScreens
     * instance.
     */
    public class Shows implements Serializable{

        @SerializedName("show_id")
        private int showId;
        @SerializedName("screen_id")
        private String screenId;
        @SerializedName("screen_text")
        private String screenText;

        public List<String> getCountries() {
            return countries;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getScreenText() {
            return screenText;
        }

        public int getShowId() {
            return showId;
        }

        /**
         * Stores the given list itself, not a copy.
         */
        public void setCountries(List<String> countries) {
            this.countries = countries;
        }

        public void setScreenId(String screenId) {
            this.screenId = screenId;
        }

        public void setScreenText(String screenText) {
            this.screenText = screenText;
        }

        public void setShowId(int showId) {
            this.showId = showId;
        }

        private List<String> countries;
    }



}
