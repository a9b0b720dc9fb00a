/*
 * Copies a fuel price object into fields of an existing Station, one key per call to onReadParam,
 * all reading from the JsonReader the caller passed in. Twelve keys are recognised: eleven price
 * keys decoded as floats, and currency decoded as a string. Any other key returns false and its
 * value is not read here.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class FuelPriceInfoReader implements ReaderHelper.OnReadObject {
    public final JsonReader reader;
    public final Station station;

    public FuelPriceInfoReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "92":
                station.f92 = ReaderHelper.deFloat(reader);
                return true;
            case "95":
                station.f95 = ReaderHelper.deFloat(reader);
                return true;
            case "98":
                station.f98 = ReaderHelper.deFloat(reader);
                return true;
            case "100":
                station.f100 = ReaderHelper.deFloat(reader);
                return true;
            case "diesel":
                station.fDiesel = ReaderHelper.deFloat(reader);
                return true;
            case "gas":
                station.fGas = ReaderHelper.deFloat(reader);
                return true;
            case "methane":
                station.fMethane = ReaderHelper.deFloat(reader);
                return true;
            case "currency":
                // Unlike the price keys, currency goes through deString rather than deFloat.
                station.currency = ReaderHelper.deString(reader);
                return true;
            // The _pulsar keys fill separate fields, so a station can hold both a plain and a
            // pulsar price for 92, 95, 100 and diesel; 98 has no pulsar key in this switch.
            case "92_pulsar":
                station.f92Pulsar = ReaderHelper.deFloat(reader);
                return true;
            case "95_pulsar":
                station.f95Pulsar = ReaderHelper.deFloat(reader);
                return true;
            case "100_pulsar":
                station.f100Pulsar = ReaderHelper.deFloat(reader);
                return true;
            case "diesel_pulsar":
                station.fDieselPulsar = ReaderHelper.deFloat(reader);
                return true;
        }

        return false;
    }
}
