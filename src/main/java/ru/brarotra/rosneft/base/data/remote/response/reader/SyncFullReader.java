/*
 * Turns the full sync response JSON into a SyncFullResponse. read creates the response, and
 * readResponse walks the top object, whose "data" holds three sections: refineries under "npz",
 * stations and partners. Each section has an "items" array of records to insert and a "deleted"
 * array of records of which only the id is read. Every level is a ReaderHelper readObject or
 * readArray call whose lambda switches on the lower-cased member name, fills one entity and
 * returns false for unknown names, so those values are skipped. Entities are appended to the lists
 * in response.data in array order.
 */
package ru.brarotra.rosneft.base.data.remote.response.reader;

import com.dslplatform.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;

import static ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper.*;

public class SyncFullReader implements JsonReader.ReadObject<SyncFullResponse> {
	/**
	 * A station's "type" is compared with this ignoring case: "FFS" sets pzs to true, and any
	 * other string sets it to false.
	 */
	public static final String TYPE_FFS = "ffs";

	@Override
	public SyncFullResponse read(JsonReader reader) throws IOException {
		SyncFullResponse response = new SyncFullResponse();
		readResponse(reader, response);
		return response;
	}

	private void readResponse(JsonReader reader, SyncFullResponse response) throws IOException {
		// Top-level fields may come in any order. A missing "error_code" or "error_name" keeps the
		// value the new response already holds.
		readObject(reader, paramName -> {
			switch (paramName) {
				case "data":
					readData(reader, response);
					return true;
				case "error_code":
					response.errorCode = deInt(reader);
					return true;
				case "error_name":
					response.errorName = deStringNullable(reader);
					return true;
			}
			return false;
		});
	}

	/**
	 * The section readers return true themselves, so each case can return their result directly.
	 * "stations_price_date" and "last_modified" accept null through deLong.
	 */
	private void readData(JsonReader reader, SyncFullResponse response) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "npz":
					return readRefineries(reader, response);
				case "stations":
					return readStations(reader, response);
				case "partners":
					return readPartners(reader, response);
				case "stations_price_date":
					response.stationsPriceDate = deLong(reader);
					return true;
				case "last_modified":
					response.lastModified = deLong(reader);
					return true;
			}
			return false;
		});
	}

	/**
	 * Always returns true, because readObject here consumes the whole "npz" value, including an
	 * explicit null.
	 */
	private boolean readRefineries(JsonReader reader, SyncFullResponse response) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "items":
					readInsertedRefineries(reader, response);
					return true;
				case "deleted":
					readDeletedRefineries(reader, response);
					return true;
			}
			return false;
		});
		return true;
	}

	/**
	 * Each element becomes a PetroleumRefinery with only id set; any other members of the element
	 * are skipped.
	 */
	private void readDeletedRefineries(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			PetroleumRefinery pr = new PetroleumRefinery();
			readObject(reader, paramName -> {
				switch (paramName) {
					case "id":
						pr.id = deInt(reader);
						return true;
				}
				return false;
			});
			response.data.deletePetroleumRefineries.add(pr);
		});
	}

	private void readInsertedRefineries(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			PetroleumRefinery pr = new PetroleumRefinery();
			readRefinery(reader, pr);
			response.data.insertPetroleumRefineries.add(pr);
		});
	}

	/**
	 * Any field absent from the JSON keeps the value the new PetroleumRefinery gives it. name,
	 * address, lat and lng also accept null.
	 */
	private void readRefinery(JsonReader reader, PetroleumRefinery pr) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "id":
					pr.id = deInt(reader);
					return true;
				case "name":
					pr.name = deStringNullable(reader);
					return true;
				case "address":
					pr.address = deStringNullable(reader);
					return true;
				case "lat":
					pr.lat = deFloat(reader);
					return true;
				case "lng":
					pr.lng = deFloat(reader);
					return true;
				case "oil_products":
					readOilProducts(reader, pr);
					return true;
			}
			return false;
		});
	}

	/**
	 * Reads two nested arrays: each product object may carry "items", an array of objects of which
	 * only "title" is kept. Each Item is added to its product's items list, and each product to
	 * pr.oilProducts, only after its own object is fully read.
	 */
	private void readOilProducts(JsonReader reader, PetroleumRefinery pr) throws IOException {
		readArray(reader, () -> {
			PetroleumRefinery.OilProduct oilProduct = new PetroleumRefinery.OilProduct();
			readObject(reader, paramName -> {
				switch (paramName) {
					case "name":
						oilProduct.name = deStringNullable(reader);
						return true;
					case "items":
						readArray(reader, () -> {
							PetroleumRefinery.OilProduct.Item item = new PetroleumRefinery.OilProduct.Item();
							readObject(reader, paramName2 -> {
								switch (paramName2) {
									case "title":
										item.title = deStringNullable(reader);
										return true;
								}
								return false;
							});
							oilProduct.items.add(item);
						});
						return true;
				}
				return false;
			});
			pr.oilProducts.add(oilProduct);
		});
	}


	/**
	 * Same shape as readRefineries, filling insertStations and deleteStations.
	 */
	private boolean readStations(JsonReader reader, SyncFullResponse response) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "items":
					readInsertedStations(reader, response);
					return true;
				case "deleted":
					readDeletedStations(reader, response);
					return true;
			}
			return false;
		});
		return true;
	}


	private void readDeletedStations(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			Station station = new Station();
			readObject(reader, paramName -> {
				switch (paramName) {
					case "id":
						station.id = deInt(reader);
						return true;
				}
				return false;
			});
			response.data.deleteStations.add(station);
		});
	}

	private void readInsertedStations(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			Station station = new Station();
			readStation(reader, station);
			response.data.insertStations.add(station);
		});
	}

	/**
	 * Unlike the nullable fields, "type" and "brand" go through deString and "lc_not_accepted"
	 * through deBool, none of which checks for null.
	 */
	private void readStation(JsonReader reader, Station station) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "id":
					station.id = deInt(reader);
					return true;
				case "name":
					station.name = deStringNullable(reader);
					return true;
				case "type":
					station.pzs = deString(reader).equalsIgnoreCase(TYPE_FFS);
					return true;
				case "lc_not_accepted":
					station.lcna = deBool(reader);
					return true;
				case "brand":
					station.brand = deString(reader);
					return true;
				case "station_address":
					readStationAddress(reader, station);
					return true;
				case "fuel_price_info":
					readFuelPriceInfo(reader, station);
					return true;
				case "services":
					readServices(reader, station);
					return true;
				case "charger_power":
					station.charger_power = deStringNullable(reader);
					return true;
			}
			return false;
		});
	}

	/**
	 * Each service flag is a JSON boolean read by deBool. Flags that are absent keep the Station's
	 * initial values.
	 */
	private void readServices(JsonReader reader, Station station) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "hotel":
					station.hotel = deBool(reader);
					return true;
				case "cafe":
					station.cafe = deBool(reader);
					return true;
				case "shop":
					station.shop = deBool(reader);
					return true;
				case "wash":
					station.wash = deBool(reader);
					return true;
				case "chemistry":
					station.chemistry = deBool(reader);
					return true;
				case "finmarket":
					station.finmarket = deBool(reader);
					return true;
				case "cash":
					station.cash = deBool(reader);
					return true;
				case "electro":
					station.electro = deBool(reader);
					return true;
				case "tire":
					station.tire = deBool(reader);
					return true;
				case "qrpay":
					station.qrpay = deBool(reader);
					return true;
				case "yagas":
					station.yagas = deBool(reader);
					return true;
			}
			return false;
		});
	}

	/**
	 * Keys are grade names such as "92" or "diesel"; because names are lower-cased first, "Diesel"
	 * also matches. Prices are nullable floats, so a null price stays null, while "currency" is
	 * read with deString.
	 */
	private void readFuelPriceInfo(JsonReader reader, Station station) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "92":
					station.f92 = deFloat(reader);
					return true;
				case "95":
					station.f95 = deFloat(reader);
					return true;
				case "98":
					station.f98 = deFloat(reader);
					return true;
				case "100":
					station.f100 = deFloat(reader);
					return true;
				case "diesel":
					station.fDiesel = deFloat(reader);
					return true;
				case "gas":
					station.fGas = deFloat(reader);
					return true;
				case "methane":
					station.fMethane = deFloat(reader);
					return true;
				case "currency":
					station.currency = deString(reader);
					return true;
				case "92_pulsar":
					station.f92Pulsar = deFloat(reader);
					return true;
				case "95_pulsar":
					station.f95Pulsar = deFloat(reader);
					return true;
				case "100_pulsar":
					station.f100Pulsar = deFloat(reader);
					return true;
				case "diesel_pulsar":
					station.fDieselPulsar = deFloat(reader);
					return true;
			}
			return false;
		});
	}

	/**
	 * The coordinates sit one level deeper, under "coordinate", and are read as doubles with no
	 * null handling, unlike the float coordinates of refineries and partner points.
	 */
	private void readStationAddress(JsonReader reader, Station station) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "address":
					station.address = deStringNullable(reader);
					return true;
				case "coordinate":
					readObject(reader, paramName2 -> {
						switch (paramName2) {
							case "lat":
								station.lat = deDouble(reader);
								return true;
							case "lng":
								station.lng = deDouble(reader);
								return true;
						}
						return false;
					});
					return true;
			}
			return false;
		});
	}

	/**
	 * Same shape as readRefineries, filling insertPartners and deletePartners.
	 */
	private boolean readPartners(JsonReader reader, SyncFullResponse response) throws IOException {
		readObject(reader, paramName -> {
			switch (paramName) {
				case "items":
					readInsertedPartners(reader, response);
					return true;
				case "deleted":
					readDeleteePartners(reader, response);
					return true;
			}
			return false;
		});
		return true;
	}

	private void readDeleteePartners(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			Partner partner = new Partner();
			readObject(reader, paramName -> {
				switch (paramName) {
					case "id":
						partner.id = deInt(reader);
						return true;
				}
				return false;
			});
			response.data.deletePartners.add(partner);
		});
	}

	/**
	 * Points are collected in a local list as well as in insertPoints, because partnerId can only
	 * be set once the partner's "id" has been read. Example: {"points":[{"id":7}],"id":3} adds
	 * point 7 before partner.id is read, and the loop below then sets its partnerId to 3.
	 * insertPoints holds the same object, so it sees 3 as well.
	 */
	private void readInsertedPartners(JsonReader reader, SyncFullResponse response) throws IOException {
		readArray(reader, () -> {
			Partner partner = new Partner();
			List<Partner.Point> points = new ArrayList<>();

			readObject(reader, paramName -> {
				switch (paramName) {
					case "category_id":
						partner.categoryId = deInt(reader);
						return true;
					case "points":
						readArray(reader, () -> {
							Partner.Point point = new Partner.Point();
							// partnerId is set from partner.id once the whole partner object has
							// been read, so the order of "id" and "points" does not matter.
							points.add(point);
							readObject(reader, paramName2 -> {
								switch (paramName2) {
									case "id":
										point.pointId = deInt(reader);
										return true;
									case "address":
										point.address = deStringNullable(reader);
										return true;
									case "lat":
										point.lat = deFloat(reader);
										return true;
									case "lng":
										point.lng = deFloat(reader);
										return true;
								}
								return false;
							});
							response.data.insertPoints.add(point);
						});
						return true;
				}

				// Names other than "category_id" and "points" go to readPartnerField. Its false
				// result for unknown names makes readObject skip the value.
				return readPartnerField(partner, reader, response, paramName);
			});
			for (Partner.Point point : points) {
				point.partnerId = partner.id;
			}
			// The partner is added only after its points, so insertPoints receives them before
			// insertPartners gets their partner.
			response.data.insertPartners.add(partner);
		});
	}

	/**
	 * Reads the simple partner fields, all nullable strings except the int "id", and returns
	 * whether the name was handled.
	 */
	private boolean readPartnerField(Partner partner, JsonReader reader, SyncFullResponse response,
									 String paramName) throws IOException {
		switch (paramName) {
			case "id":
				partner.id = deInt(reader);
				return true;
			case "logo":
				partner.logo = deStringNullable(reader);
				return true;
			case "name":
				partner.name = deStringNullable(reader);
				return true;
			case "discount_description":
				partner.discountDescription = deStringNullable(reader);
				return true;
			case "description_html":
				partner.descriptionHtml = deStringNullable(reader);
				return true;
			case "work_hours":
				partner.workHours = deStringNullable(reader);
				return true;
			case "web_site":
				partner.webSite = deStringNullable(reader);
				return true;
		}
		return false;
	}
}
