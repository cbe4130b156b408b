// Replacement of the jobs SOAP service (JobsWebServ v1_06): customers, cards, cars near a pickup,
// pricing, booking, the ride and its payment, kept in memory and computed from the requests and
// the fleet and rates in jobs-fleet.json and jobs-rates.json.
package stubservers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Element;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubservers.SoapXml.Out;

public class JobsService implements HttpHandler {

    /** The message the confirm screen recognises as "book again from the map". */
    static final String CAR_TAKEN_MSG = "Try again please - available car was taken";
    static final String BAD_LOGIN_MSG = "Invalid email or password";

    /** Moves of the assigned car from where it stood to the pickup, and again to the drop-off. */
    private static final int STEPS_PER_LEG = 3;

    private static final int RC_UNKNOWN_JOB = 1;
    private static final int RC_TRIP_COMPLETED = 2;
    private static final int RC_JOB_CANCELLED = 3;

    private static final Pattern CARD_EXP = Pattern.compile("(\\d{1,2})\\s*[/-]\\s*(\\d{2}|\\d{4})");

    private final Rates rates;
    private final List<FleetCar> fleet;
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<Integer, Ride> rides = new HashMap<>();
    private int nextJobId = 1001;

    public JobsService() {
        Gson gson = new Gson();
        rates = gson.fromJson(resource("jobs-rates.json"), Rates.class);
        fleet = new ArrayList<>(Arrays.asList(gson.fromJson(resource("jobs-fleet.json"), FleetCar[].class)));
    }

    private static InputStreamReader resource(String name) {
        InputStream in = JobsService.class.getClassLoader().getResourceAsStream(name);
        if (in == null)
            throw new IllegalStateException("missing data file " + name);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            byte[] request = exchange.getRequestBody().readAllBytes();
            int status = 200;
            String reply;
            try {
                Element operation;
                try {
                    operation = SoapXml.operation(request);
                } catch (Exception e) {
                    throw new Fault("Client", "Malformed SOAP request: " + e.getMessage());
                }
                String name = SoapXml.localName(operation);
                synchronized (this) {
                    reply = SoapXml.reply(name, dispatch(name, operation));
                }
            } catch (Fault fault) {
                status = 500;
                reply = SoapXml.fault(fault.code, fault.getMessage());
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Out dispatch(String operation, Element request) throws Fault {
        Element credentials = param(request, "credentials");
        switch (operation) {
            case "customerRegister":
                return customerRegister(param(request, "customer"));
            case "customerLogin":
                return customerLogin(credentials);
            case "customerUpdate":
                return customerUpdate(param(request, "customer"));
            case "getCarListByPickUpAddress":
                return getCarListByPickUpAddress(param(request, "addrPu"));
            case "getPricing":
                return getPricing(param(request, "job"));
            case "customerFopList":
                return customerFopList(credentials);
            case "customerFopUpdate":
                return customerFopUpdate(credentials, param(request, "fop"));
            case "customerFopDelete":
                return customerFopDelete(credentials, SoapXml.integer(request, "cardSeq"));
            case "saveJob":
                return saveJob(credentials, param(request, "job"));
            case "getCarLocation":
                return getCarLocation(SoapXml.integer(request, "jobId"));
            case "cancelJob":
                return cancelJob(SoapXml.integer(request, "jobId"));
            case "extraCharge":
                return extraCharge(param(request, "extraCharge"));
            default:
                throw new Fault("Client", "Operation not supported: " + operation);
        }
    }

    private static Element param(Element request, String name) throws Fault {
        Element param = SoapXml.child(request, name);
        if (param == null)
            throw new Fault("Client", "Missing parameter: " + name);
        return param;
    }

    // ---- customers

    private Out customerRegister(Element request) {
        String email = SoapXml.text(request, "emailAddress");
        String password = SoapXml.text(request, "password");
        if (email == null || password == null)
            return refusal("Email and password are required");
        if (customers.containsKey(key(email)))
            return refusal("A customer with this email already exists");
        Customer customer = new Customer();
        customer.emailAddress = email;
        customer.password = password;
        customer.setProfile(request);
        customers.put(key(email), customer);
        return customer.write();
    }

    /**
     * A refused login carries no loginId and no password: that is how the app tells it apart.
     */
    private Out customerLogin(Element credentials) {
        Customer customer = loggedIn(credentials);
        if (customer == null)
            return refusal(BAD_LOGIN_MSG);
        return customer.write();
    }

    /**
     * The settings screen sends the profile with the customer's email and password.
     */
    private Out customerUpdate(Element request) {
        Customer customer = find(SoapXml.text(request, "emailAddress"), SoapXml.text(request, "password"));
        if (customer == null)
            return refusal(BAD_LOGIN_MSG);
        customer.setProfile(request);
        return customer.write();
    }

    private static Out refusal(String message) {
        return new Out().add("message", message).add("returnCode", 1).add("valid", false);
    }

    private Customer loggedIn(Element credentials) {
        return find(SoapXml.text(credentials, "custLoginId"), SoapXml.text(credentials, "custPassword"));
    }

    private Customer find(String email, String password) {
        if (email == null || password == null)
            return null;
        Customer customer = customers.get(key(email));
        return customer != null && customer.password.equals(password) ? customer : null;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    // ---- cars near a pickup and their prices

    private Out getCarListByPickUpAddress(Element addrPu) {
        double latitude = SoapXml.number(addrPu, "latitude");
        double longitude = SoapXml.number(addrPu, "longitude");
        Out sedans = new Out();
        Out miniVans = new Out();
        int sedanCount = 0;
        int miniVanCount = 0;
        int closestSedan = 0;
        int closestMiniVan = 0;
        for (FleetCar car : freeCarsNear(latitude, longitude, null, false)) {
            int minutes = minutes(km(car.latitude, car.longitude, latitude, longitude));
            if ("MV".equals(car.carClassID)) {
                miniVans.add("carListMiniVan", writeCar(car, minutes));
                miniVanCount++;
                closestMiniVan = closestMiniVan == 0 ? minutes : Math.min(closestMiniVan, minutes);
            } else {
                sedans.add("carListSedan", writeCar(car, minutes));
                sedanCount++;
                closestSedan = closestSedan == 0 ? minutes : Math.min(closestSedan, minutes);
            }
        }
        int closestCar = closestSedan == 0 ? closestMiniVan
                : closestMiniVan == 0 ? closestSedan : Math.min(closestSedan, closestMiniVan);
        // addrPu goes back as it came, so the map can match the list to the point it asked about.
        return new Out()
                .add("addrPu", new Out().copy(addrPu, Set.of()))
                .append(miniVans)
                .add("carListMiniVanCount", miniVanCount)
                .append(sedans)
                .add("carListSedanCount", sedanCount)
                .add("closestCar", closestCar)
                .add("closestMiniVan", closestMiniVan)
                .add("closestSedan", closestSedan)
                .add("returnCode", 0)
                .add("valid", true);
    }

    private Out getPricing(Element job) {
        double puLatitude = SoapXml.number(SoapXml.child(job, "addrPu"), "latitude");
        double puLongitude = SoapXml.number(SoapXml.child(job, "addrPu"), "longitude");
        double doLatitude = SoapXml.number(SoapXml.child(job, "addrDo"), "latitude");
        double doLongitude = SoapXml.number(SoapXml.child(job, "addrDo"), "longitude");
        if (Double.isNaN(puLatitude + puLongitude + doLatitude + doLongitude))
            return refusal("Pickup and drop-off locations are required");
        List<FleetCar> near = freeCarsNear(puLatitude, puLongitude, null, false);
        Out prices = new Out();
        int count = 0;
        for (CarClass carClass : rates.classes) {
            boolean any = false;
            boolean female = false;
            boolean male = false;
            for (FleetCar car : near) {
                if (carClass.carClassID.equals(car.carClassID)) {
                    any = true;
                    female |= "F".equals(car.driverGender);
                    male |= "M".equals(car.driverGender);
                }
            }
            if (!any)
                continue;
            Out price = new Out()
                    .add("available", true)
                    .add("carClassDesc", carClass.carClassDesc)
                    .add("carClassID", carClass.carClassID)
                    .add("driverGenderAvailableAny", true)
                    .add("driverGenderAvailableFemale", female)
                    .add("driverGenderAvailableMale", male)
                    .money("fare", fare(carClass, puLatitude, puLongitude, doLatitude, doLongitude))
                    .add("maxLuggage", carClass.maxLuggage)
                    .add("maxPassengers", carClass.maxPassengers)
                    .money("tolls", toll(puLatitude, puLongitude, doLatitude, doLongitude));
            prices.add("priceList", price);
            count++;
        }
        if (count == 0)
            return refusal("No cars available near the pickup");
        return new Out().append(prices).add("returnCode", 0).add("valid", true);
    }

    /**
     * Free cars within the search radius, nearest first; of one class and with a female driver
     * when asked.
     */
    private List<FleetCar> freeCarsNear(double latitude, double longitude, String carClassID, boolean female) {
        List<FleetCar> near = new ArrayList<>();
        if (Double.isNaN(latitude) || Double.isNaN(longitude))
            return near;
        for (FleetCar car : fleet) {
            if (car.busy || km(car.latitude, car.longitude, latitude, longitude) > rates.searchRadiusKm)
                continue;
            if (carClassID != null && !carClassID.equals(car.carClassID))
                continue;
            if (female && !"F".equals(car.driverGender))
                continue;
            near.add(car);
        }
        near.sort((a, b) -> Double.compare(km(a.latitude, a.longitude, latitude, longitude),
                km(b.latitude, b.longitude, latitude, longitude)));
        return near;
    }

    private CarClass carClass(String carClassID) {
        for (CarClass carClass : rates.classes) {
            if (carClass.carClassID.equals(carClassID))
                return carClass;
        }
        return null;
    }

    private static double fare(CarClass carClass, double puLatitude, double puLongitude, double doLatitude, double doLongitude) {
        return cents(carClass.baseFare + carClass.perKm * km(puLatitude, puLongitude, doLatitude, doLongitude));
    }

    /**
     * The toll of every toll zone (an airport) the trip starts or ends in.
     */
    private double toll(double puLatitude, double puLongitude, double doLatitude, double doLongitude) {
        double toll = 0;
        for (TollZone zone : rates.tollZones) {
            if (km(zone.latitude, zone.longitude, puLatitude, puLongitude) <= zone.radiusKm
                    || km(zone.latitude, zone.longitude, doLatitude, doLongitude) <= zone.radiusKm)
                toll += zone.toll;
        }
        return cents(toll);
    }

    private int minutes(double km) {
        return Math.max(1, (int) Math.ceil(km / rates.speedKmh * 60));
    }

    private static double km(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private Out writeCar(FleetCar car, int eta) {
        CarClass carClass = carClass(car.carClassID);
        return new Out()
                .add("ETA", (double) eta)
                .add("carClassDesc", carClass == null ? null : carClass.carClassDesc)
                .add("carClassID", car.carClassID)
                .add("carColor", car.carColor)
                .add("carID", car.carID)
                .add("carMake", car.carMake)
                .add("carModel", car.carModel)
                .add("driverFirstName", car.driverFirstName)
                .add("driverLastName", car.driverLastName)
                .add("driverPhoneNumber", car.driverPhoneNumber)
                .add("location", new Out().add("latitude", car.latitude).add("longitude", car.longitude))
                .add("maxLuggage", carClass == null ? null : carClass.maxLuggage)
                .add("maxPassengers", carClass == null ? null : carClass.maxPassengers)
                .add("returnCode", 0)
                .add("valid", true);
    }

    // ---- cards

    private Out customerFopList(Element credentials) {
        Customer customer = loggedIn(credentials);
        if (customer == null)
            return refusal(BAD_LOGIN_MSG);
        return writeCards(customer, 0).add("valid", true);
    }

    /**
     * Stores the card under its sequence, or under the next one when it has none.
     */
    private Out customerFopUpdate(Element credentials, Element fop) {
        Customer customer = loggedIn(credentials);
        if (customer == null)
            return refusal(BAD_LOGIN_MSG);
        String number = SoapXml.text(fop, "cardNumber");
        number = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!luhn(number))
            return refusal("The card number is not valid");
        String exp = SoapXml.text(fop, "cardExp");
        Matcher matcher = CARD_EXP.matcher(exp == null ? "" : exp);
        if (!matcher.matches() || Integer.parseInt(matcher.group(1)) < 1 || Integer.parseInt(matcher.group(1)) > 12)
            return refusal("The expiration date must be MM/YY");
        int year = Integer.parseInt(matcher.group(2));
        if (YearMonth.of(year < 100 ? 2000 + year : year, Integer.parseInt(matcher.group(1))).isBefore(YearMonth.now()))
            return refusal("The card has expired");
        int seq = SoapXml.integer(fop, "cardSeq");
        if (seq <= 0)
            seq = customer.cards.isEmpty() ? 1 : customer.cards.lastKey() + 1;
        Map<String, String> card = new LinkedHashMap<>();
        for (Element field : SoapXml.children(fop)) {
            if (SoapXml.children(field).isEmpty())
                card.put(SoapXml.localName(field), field.getTextContent());
        }
        card.put("cardNumber", number);
        card.put("cardSeq", String.valueOf(seq));
        card.put("cardSeqSpecified", "true");
        card.put("onFile", "true");
        customer.cards.put(seq, card);
        return writeCards(customer, seq).add("valid", true);
    }

    private Out customerFopDelete(Element credentials, int cardSeq) {
        Customer customer = loggedIn(credentials);
        if (customer == null)
            return refusal(BAD_LOGIN_MSG);
        if (customer.cards.remove(cardSeq) == null)
            return refusal("No card with sequence " + cardSeq);
        return writeCards(customer, 0).add("valid", true);
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}"))
            return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9)
                    digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * The customer's cards by sequence, the one just saved (first, when not 0) ahead of the rest.
     */
    private static Out writeCards(Customer customer, int first) {
        Out out = new Out();
        if (first != 0)
            out.add("fopList", writeCard(customer.cards.get(first)));
        for (Map.Entry<Integer, Map<String, String>> card : customer.cards.entrySet()) {
            if (card.getKey() != first)
                out.add("fopList", writeCard(card.getValue()));
        }
        return out.add("returnCode", 0);
    }

    private static Out writeCard(Map<String, String> card) {
        Out out = new Out();
        for (Map.Entry<String, String> field : card.entrySet())
            out.add(field.getKey(), field.getValue());
        return out;
    }

    // ---- booking and the ride

    private Out saveJob(Element credentials, Element job) {
        Customer customer = loggedIn(credentials);
        if (customer == null)
            return writeJob(job, null).add("message", BAD_LOGIN_MSG).add("returnCode", 1).add("valid", false);
        // A job sent again (it carries the jobID given before) is the same booking.
        Ride booked = rides.get(SoapXml.integer(job, "jobID"));
        if (booked != null && booked.customer == customer)
            return writeJob(job, booked).add("message", booked.cancelled ? "Job cancelled" : null)
                    .add("returnCode", 0).add("valid", !booked.cancelled);

        int cardSeq = SoapXml.integer(job, "cardSeq");
        if (!customer.cards.containsKey(cardSeq))
            cardSeq = customer.cardByNumber(SoapXml.text(job, "cardNumber"));
        if (cardSeq == 0)
            return writeJob(job, null).add("message", "Please add a credit card before booking")
                    .add("returnCode", 1).add("valid", false);

        Element addrPu = SoapXml.child(job, "addrPu");
        Element addrDo = SoapXml.child(job, "addrDo");
        double puLatitude = SoapXml.number(addrPu, "latitude");
        double puLongitude = SoapXml.number(addrPu, "longitude");
        double doLatitude = SoapXml.number(addrDo, "latitude");
        double doLongitude = SoapXml.number(addrDo, "longitude");
        if (Double.isNaN(puLatitude + puLongitude + doLatitude + doLongitude))
            return writeJob(job, null).add("message", "Pickup and drop-off locations are required")
                    .add("returnCode", 1).add("valid", false);

        String carClassID = SoapXml.text(job, "carClassID");
        CarClass carClass = carClass(carClassID == null ? "SD" : carClassID);
        if (carClass == null)
            return writeJob(job, null).add("message", "Unknown car class " + carClassID)
                    .add("returnCode", 1).add("valid", false);
        boolean female = "F".equals(SoapXml.text(job, "requestedDriverGender"));
        List<FleetCar> free = freeCarsNear(puLatitude, puLongitude, carClass.carClassID, female);
        if (free.isEmpty())
            return writeJob(job, null).add("message", CAR_TAKEN_MSG).add("returnCode", 1).add("valid", false);

        Ride ride = new Ride();
        ride.jobId = nextJobId++;
        ride.customer = customer;
        ride.cardSeq = cardSeq;
        ride.car = free.get(0);
        ride.carClass = carClass;
        ride.startLatitude = ride.car.latitude;
        ride.startLongitude = ride.car.longitude;
        ride.puLatitude = puLatitude;
        ride.puLongitude = puLongitude;
        ride.doLatitude = doLatitude;
        ride.doLongitude = doLongitude;
        ride.fare = fare(carClass, puLatitude, puLongitude, doLatitude, doLongitude);
        ride.toll = toll(puLatitude, puLongitude, doLatitude, doLongitude);
        ride.car.busy = true;
        rides.put(ride.jobId, ride);
        return writeJob(job, ride).add("returnCode", 0).add("valid", true);
    }

    /**
     * The job as it was sent, with what the booking decided.
     */
    private static Out writeJob(Element job, Ride ride) {
        Out out = new Out().copy(job, Set.of("jobID", "jobIDSpecified", "carID", "carClassID",
                "carClassDescription", "canceled", "completed", "message", "returnCode",
                "returnCodeSpecified", "valid", "validSpecified"));
        if (ride == null)
            return out;
        return out.add("jobID", ride.jobId)
                .add("carID", ride.car.carID)
                .add("carClassID", ride.carClass.carClassID)
                .add("carClassDescription", ride.carClass.carClassDesc)
                .add("canceled", ride.cancelled)
                .add("completed", ride.finished());
    }

    /**
     * Each call moves the car one step: first towards the pickup, then towards the drop-off,
     * where the ride ends.
     */
    private Out getCarLocation(int jobId) {
        Ride ride = rides.get(jobId);
        if (ride == null)
            return carRefusal(RC_UNKNOWN_JOB, "Unknown job");
        if (ride.cancelled)
            return carRefusal(RC_JOB_CANCELLED, "Job cancelled");
        if (ride.finished())
            return carRefusal(RC_TRIP_COMPLETED, "Trip completed");
        ride.step++;
        FleetCar car = ride.car;
        if (ride.step <= STEPS_PER_LEG) {
            double part = (double) ride.step / STEPS_PER_LEG;
            car.latitude = ride.startLatitude + (ride.puLatitude - ride.startLatitude) * part;
            car.longitude = ride.startLongitude + (ride.puLongitude - ride.startLongitude) * part;
        } else {
            double part = (double) (ride.step - STEPS_PER_LEG) / STEPS_PER_LEG;
            car.latitude = ride.puLatitude + (ride.doLatitude - ride.puLatitude) * part;
            car.longitude = ride.puLongitude + (ride.doLongitude - ride.puLongitude) * part;
        }
        int eta = ride.step < STEPS_PER_LEG ? minutes(km(car.latitude, car.longitude, ride.puLatitude, ride.puLongitude)) : 0;
        if (ride.finished())
            car.busy = false;
        return writeCar(car, eta);
    }

    private static Out carRefusal(int returnCode, String message) {
        return new Out().add("message", message).add("returnCode", returnCode).add("valid", false);
    }

    private Out cancelJob(int jobId) {
        Ride ride = rides.get(jobId);
        if (ride == null)
            return new Out().add("jobID", jobId).add("message", "Unknown job")
                    .add("returnCode", RC_UNKNOWN_JOB).add("valid", false);
        if (ride.finished())
            return new Out().add("jobID", jobId).add("completed", true).add("message", "Trip completed")
                    .add("returnCode", RC_TRIP_COMPLETED).add("valid", false);
        ride.cancelled = true;
        ride.car.busy = false;
        return new Out().add("jobID", jobId).add("canceled", true).add("returnCode", 0).add("valid", true);
    }

    /**
     * Without charge: what the finished ride costs and the tip options. With charge: the fare,
     * the tip and the toll charged to the job's card.
     */
    private Out extraCharge(Element request) {
        int jobId = SoapXml.integer(request, "jobID");
        Ride ride = rides.get(jobId);
        if (ride == null)
            return chargeRefusal(jobId, RC_UNKNOWN_JOB, "Unknown job");
        if (ride.cancelled)
            return chargeRefusal(jobId, RC_JOB_CANCELLED, "Job cancelled");
        if (!ride.finished())
            return chargeRefusal(jobId, 1, "The trip is not completed yet");
        if (!SoapXml.bool(request, "charge")) {
            Out out = new Out()
                    .add("cardSeq", ride.cardSeq)
                    .money("fare", ride.fare)
                    .add("jobID", jobId)
                    .add("returnCode", 0)
                    .add("tipOptionDefaultSeq", rates.tipOptionDefaultSeq);
            for (TipOption tip : rates.tipOptions)
                out.add("tipOptions", new Out().add("description", tip.description).add("seq", tip.seq)
                        .add("tipPct", tip.tipPct));
            return out.add("tipOtherShow", true)
                    .money("tollAmt", ride.toll)
                    .add("tollShow", true)
                    .add("valid", true);
        }
        if (ride.charged > 0)
            return chargeRefusal(jobId, 1, String.format(Locale.US, "The trip was already charged $%.2f", ride.charged));
        Map<String, String> card = ride.customer.cards.get(ride.cardSeq);
        if (card == null)
            return chargeRefusal(jobId, 1, "The card of this trip is no longer on file");
        double tip = SoapXml.number(request, "tipOtherAmt");
        double toll = SoapXml.number(request, "tollAmt");
        ride.charged = cents(ride.fare + (Double.isNaN(tip) ? 0 : tip) + (Double.isNaN(toll) ? 0 : toll));
        String number = card.get("cardNumber");
        return new Out()
                .add("cardSeq", ride.cardSeq)
                .add("charge", true)
                .money("fare", ride.fare)
                .add("jobID", jobId)
                .add("message", String.format(Locale.US, "Charged $%.2f to card ending %s", ride.charged,
                        number.substring(number.length() - 4)))
                .add("returnCode", 0)
                .money("tipOtherAmt", Double.isNaN(tip) ? 0 : tip)
                .money("tollAmt", Double.isNaN(toll) ? 0 : toll)
                .add("valid", true);
    }

    private static Out chargeRefusal(int jobId, int returnCode, String message) {
        return new Out().add("jobID", jobId).add("message", message).add("returnCode", returnCode)
                .add("valid", false);
    }

    // ---- state and data

    private static final class Customer {
        String emailAddress;
        String password;
        String firstName;
        String lastName;
        String phoneCountryCode;
        String phoneAreaCode;
        String phoneNumber;
        /** Cards by sequence, each as the fields of its Fop. */
        final TreeMap<Integer, Map<String, String>> cards = new TreeMap<>();

        void setProfile(Element customer) {
            firstName = SoapXml.text(customer, "firstName");
            lastName = SoapXml.text(customer, "lastName");
            phoneCountryCode = SoapXml.text(customer, "phoneCountryCode");
            phoneAreaCode = SoapXml.text(customer, "phoneAreaCode");
            phoneNumber = SoapXml.text(customer, "phoneNumber");
        }

        int cardByNumber(String number) {
            if (number == null)
                return 0;
            number = number.replaceAll("[\\s-]", "");
            for (Map.Entry<Integer, Map<String, String>> card : cards.entrySet()) {
                if (number.equals(card.getValue().get("cardNumber")))
                    return card.getKey();
            }
            return 0;
        }

        Out write() {
            return new Out()
                    .add("emailAddress", emailAddress)
                    .add("firstName", firstName)
                    .add("lastName", lastName)
                    .add("loginId", emailAddress)
                    .add("password", password)
                    .add("phoneAreaCode", phoneAreaCode)
                    .add("phoneCountryCode", phoneCountryCode)
                    .add("phoneNumber", phoneNumber)
                    .add("returnCode", 0)
                    .add("valid", true);
        }
    }

    private static final class Ride {
        int jobId;
        Customer customer;
        int cardSeq;
        FleetCar car;
        CarClass carClass;
        double startLatitude;
        double startLongitude;
        double puLatitude;
        double puLongitude;
        double doLatitude;
        double doLongitude;
        double fare;
        double toll;
        /** Calls of getCarLocation so far: STEPS_PER_LEG to the pickup, as many to the drop-off. */
        int step;
        boolean cancelled;
        double charged;

        boolean finished() {
            return step >= 2 * STEPS_PER_LEG;
        }
    }

    /** A car of jobs-fleet.json; its position changes while it drives a job. */
    private static final class FleetCar {
        String carID;
        String carClassID;
        String driverFirstName;
        String driverLastName;
        String driverGender;
        String driverPhoneNumber;
        String carMake;
        String carModel;
        String carColor;
        double latitude;
        double longitude;
        transient boolean busy;
    }

    /** jobs-rates.json. */
    private static final class Rates {
        double searchRadiusKm;
        double speedKmh;
        List<CarClass> classes;
        List<TollZone> tollZones;
        List<TipOption> tipOptions;
        int tipOptionDefaultSeq;
    }

    private static final class CarClass {
        String carClassID;
        String carClassDesc;
        double baseFare;
        double perKm;
        int maxPassengers;
        int maxLuggage;
    }

    private static final class TollZone {
        String name;
        double latitude;
        double longitude;
        double radiusKm;
        double toll;
    }

    private static final class TipOption {
        int seq;
        double tipPct;
        String description;
    }

    private static final class Fault extends Exception {
        final String code;

        Fault(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
