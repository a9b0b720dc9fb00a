package app.data.sync.parser;

import java.io.IOException;

import g.e.a.i_2;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/**
 * Reads the nested "coordinate" object into station.lat and lng as double. Refineries and partner
 * points keep coordinates as float.
 */
public final class StationCoordinateReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final i_2 reader;

    public StationCoordinateReader(Station station, i_2 reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "lat":
                station.lat = ReaderHelper.deDouble(reader);
                return true;
            case "lng":
                station.lng = ReaderHelper.deDouble(reader);
                return true;
        }

        return false;
    }
}
