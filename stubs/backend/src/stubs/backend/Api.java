// Stand-in for the app's backend (not served here): in-memory state seeded from seed.json and the endpoints of the app's Retrofit services (*Service).
package stubs.backend;

import at.favre.lib.crypto.bcrypt.BCrypt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stubs.backend.Backend.Http;
import stubs.backend.Backend.Req;

final class Api {
    static final List<String> ADDRESS_TEXT_FIELDS = List.of("street", "buildingNumber", "apartmentNumber", "postcode", "city", "country",
        "staircase", "floor", "staircaseCode", "gateCode", "note", "administrativeAreaLevel1", "administrativeAreaLevel2",
        "administrativeAreaLevel3", "subLocality", "addressLine1", "addressLine2", "addressLine3", "addressLine4");
    static final List<String> ADDRESS_KEYS = List.of("deliveryAreaId", "deliveryAreaPlaceId", "deliveryHourId", "regionId",
        "placeOfDelivery", "latitude", "longitude", "defaultAddress");
    static final List<String> PROFILE = List.of("companyName", "email", "firstName", "lastName", "phone", "phonePrefix", "userType",
        "needsInvoice", "invoiceAddress", "invoiceCity", "invoiceCompanyName", "invoiceNip", "invoicePostcode", "nip");
    static final List<String> CONSENTS = List.of("contactAgreement", "marketingAgreement", "privacyPolicyAgreement",
        "termsOfServiceAgreement", "additionalAgreement1", "additionalAgreement2", "additionalAgreement3", "additionalAgreement4");
    static final List<String> FLAGS = List.of("glutenFree", "dairyFree", "vegetarian", "vegan", "fish", "meat", "sweet", "spicy",
        "eatHot", "eatCold");
    /** The user flag that each notification code of users/change-notification-flag switches. */
    static final Map<String, String> NOTIFICATION_FLAGS = Map.of("ENDING_ORDER_NOTIFICATION", "userEndingOrderNotificationsEnabled",
        "DELIVERY_NOTIFICATION", "userDeliveryNotificationsEnabled", "MEALS_SELECTION_NOTIFICATION", "userMealsSelectionNotificationsEnabled");

    final Backend srv;
    final JsonObject db;
    final Map<String, Long> access = new HashMap<>(), refresh = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private long seq = 1000;

    Api(Backend srv) {
        this.srv = srv;
        db = loadSeed();
        JsonObject def = db.getAsJsonObject("defaults");
        all("companies").forEach(c -> merge(c, def.getAsJsonObject("company")));
        all("orderPeriods").forEach(p -> merge(p, def.getAsJsonObject("orderPeriod")));
        all("dishes").forEach(x -> merge(x, def.getAsJsonObject("dish")));
        all("users").forEach(u -> merge(u, def.getAsJsonObject("user")));
        db.add("orders", new JsonArray());
        for (JsonObject so : all("seedOrders")) {
            so.addProperty("fromDateAsString", today().plusDays(l(so, "startOffset")).toString());
            createOrder(user(l(so, "userId")), so).addProperty("paymentState", b(so, "paid") ? "PAID" : "NOT_PAID");
        }
        routes();
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Api.class.getResourceAsStream("seed.json")) {
            Reader rd = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of(System.getProperty("backend.seed", "stubs/backend/src/stubs/backend/seed.json")));
            return JsonParser.parseReader(rd).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    // ---- routes ----

    private void routes() {
        Backend s = srv;
        // auth, catalog, reset password (no token)
        s.on("POST|GET", "v1/mobilny-catering/oauth/token", true, this::token);
        s.on("*", "catalog/companies", true, r -> o("companies", caterings(r)));
        s.on("*", "catalog/calling-codes", true, r -> o("items", dictionary("country_calling_codes")));
        s.on("POST|GET", "users/reset-password/user-companies", true, r -> el(caterings(r)));
        s.on("POST|GET", "users/reset-password/(email|sms)/{}", true, r -> {
            user(r.id(2)).addProperty("passwordResetSentBy", r.m.group(1));
            return null;
        });
        s.on("GET", "dictionaries/{}/fields-and-items", true, r -> o("items", dictionary(r.m.group(1))));
        // user panel, profile, push, settings
        s.on("GET", "users/panel", false, r -> panel(r.user));
        s.on("GET", "companies/web", true, r -> companyView(r.company, r.user));
        s.on("GET", "users/profile", false, r -> profile(r.user));
        s.on("PUT|POST", "users/profile", false, this::updateProfile);
        s.on("POST|PUT", "notifications/subscribe", true, this::subscribe);
        s.on("PUT", "users/agreements", false, this::consents);
        s.on("PUT|POST", "users/change-login", false, r -> {
            if (s(r.user, "email") == null) throw new Http(400, "No e-mail address in the profile");
            r.user.addProperty("login", s(r.user, "email"));
            return null;
        });
        s.on("PUT|POST", "users/change-password", false, this::changePassword);
        s.on("PUT|POST", "users/change-notification-flag", false, r -> {
            String v = r.p("enabled", "endingOrdersNotificationEnabled", "isEnabled");
            r.user.addProperty(NOTIFICATION_FLAGS.getOrDefault(r.p("code"), "userEndingOrderNotificationsEnabled"), Boolean.parseBoolean(v));
            return null;
        });
        s.on("POST|PUT|GET", "users/calculator", false, this::calculator);
        // addresses, areas, pickup points
        s.on("GET", "users/addresses", false, r -> o("addresses", addressesOf(r.user).stream().map(this::addressView).toList()));
        s.on("POST", "users/addresses", false, r -> { saveAddress(r.user, new JsonObject(), r.body()); return null; });
        s.on("PUT", "users/addresses/{}", false, r -> addressView(saveAddress(r.user, ownAddress(r.user, r.id(1)), r.body())));
        s.on("DELETE", "users/addresses/{}", false, r -> { deleteAddress(r.user, ownAddress(r.user, r.id(1))); return null; });
        s.on("GET", "companies/delivery-areas", false, this::deliveryAreas);
        s.on("GET", "companies/{}/delivery-area-places-list", true, this::areaPlaces);
        s.on("POST", "companies/{}/delivery-area-list", true, this::zonedAreas);
        s.on("POST", "users/web/region-geocode", true, this::regionGeocode);
        s.on("POST", "users/web/geocode-address", true, this::geocode);
        s.on("GET", "pickup-points", true, r -> el(ofCompany("pickupPoints", r.company)));
        // diets and configuration
        s.on("GET", "diets", false, r -> o("content", ofCompany("diets", r.company).stream().map(this::dietDetails).toList()));
        s.on("GET", "diets/{}/caloric-variants", false, this::caloricVariants);
        s.on("GET", "diets/web/{}/caloric-variants", true, this::caloricVariants);
        s.on("GET", "diets/{}/variant/{}/caloric-variant/{}/discounts-and-additions", false, this::discountsAndAdditions);
        s.on("GET", "diets/web/{}/variant/{}/caloric-variant/{}/company/{}/discounts-and-additions", true, this::discountsAndAdditions);
        s.on("GET", "diets/web/{}/{}/{}/{}/diet-variant-calories", true, this::variantCalories);
        s.on("GET", "order-periods/details-list", true, r -> el(List.of(o("name", "One-time order", "periodicity", "ONE_TIME_ORDER",
            "numberOfWeeks", null, "orderPeriods", ofCompany("orderPeriods", r.company)))));
        s.on("GET", "exclusions/company-exclusion", true, r -> el(ofCompany("exclusions", r.company)));
        s.on("POST|PUT", "exclusions/persons", false, this::dietOwner);
        s.on("GET", "categories", true, r -> o("content", ofCompany("categories", r.company).stream()
            .filter(c -> s(c, "categoryType").equals(r.p("categoryType") == null ? "ADDITIONS" : r.p("categoryType")))
            .map(c -> pick(c, "categoryId", "name", "productType")).toList()));
        s.on("GET", "diets/web/category-additions", true, r -> o("content", ofCompany("additions", r.company).stream()
            .filter(a -> r.p("categoryId") == null || s(a, "categoryId").equals(r.p("categoryId"))).map(this::additionItem).toList()));
        s.on("GET", "diets/dishes/order-diet", false, this::orderingMenu);
        s.on("GET", "diets/web/diets-with-menu-schedules", true, this::dietsWithSchedules);
        s.on("GET", "diets/web/menu-schedules", true, this::previewMeals);
        // a la carte
        s.on("GET", "deliveries/{}/ala-carte-delivery-order-days", false, this::alaCarteDays);
        s.on("GET", "diets/web/ala-carte-meals", true, this::alaCarteMeals);
        s.on("GET", "diets/web/ala-carte-delivery-area-prices", true, r -> o("content", r.all("dishScheduleIds").stream().map(id -> {
            long v = Long.parseLong(id);
            JsonObject x = find("dishes", "dishId", v % 10000 / 10), p = objs(x, "portions").get((int) Math.max(0, v % 10 - 1));
            return o("dishScheduleId", v, "price", p.get("price"), "pickupPrice", p.get("pickupPrice"));
        }).toList()));
        // orders
        s.on("GET", "orders", false, r -> ordersPage(r.user, r.num("page", 0), r.num("size", 20)));
        s.on("POST", "orders", false, r -> {
            JsonObject ord = createOrder(r.user, r.body());
            return orderResult(ord, r.user, orderPoints(r.user, ord));
        });
        s.on("PUT", "orders/promo-code", false, r -> {
            JsonObject p = promo(r.company, r.p("promoCode"));
            return o("discountType", p.get("discountType"), "discount", "PERCENT_DISCOUNT".equals(s(p, "discountType")) ? d(p, "discount") / 100 : p.get("discount"),
                "discountedPrice", applyPromo(p, Double.parseDouble(r.p("discountedPrice") == null ? "0" : r.p("discountedPrice"))));
        });
        s.on("GET", "orders/{}", false, r -> details(ownOrder(r.user, r.id(1))));
        s.on("GET", "orders/delivery-days/{}/change-date", false, r -> o("datesAsString", moveDates(findDay(r.user, r.id(1)))));
        s.on("PUT", "orders/delivery-days/{}/change-date", false, this::changeDate);
        s.on("PUT", "orders/delivery-days/{}/change-address", false, this::changeDayAddress);
        s.on("GET", "orders/{}/retry", false, this::retry);
        s.on("POST", "orders/{}/charge-stripe", false, r -> {
            JsonObject ord = ownOrder(r.user, r.id(1));
            return o("stripePublicKey", s(r.company, "stripePublicKey"), "clientSecret", secret("pi", ord));
        });
        s.on("POST", "subscriptions/renew/{}", false, this::renew);
        s.on("POST", "orders/bm-order-pretransaction", false, r -> {
            JsonObject ord = ownOrder(r.user, l(r.body(), "orderId"));
            arr(ord, "paymentAttempts").add(r.body());
            return o("url", srv.url() + "/web/payments/" + l(ord, "orderId"));
        });
        s.on("GET", "orders/{}/payment-url", false, r -> orderResult(ownOrder(r.user, r.id(1)), r.user, 0));
        s.on("GET", "orders/web/payment-details-order", true, r -> {
            JsonObject ord = find("orders", "orderId", r.num("orderId", 0)), c = company(l(ord, "companyId"));
            return o("orderId", ord.get("orderId"), "companyOrderId", ord.get("companyOrderId"), "userId", ord.get("userId"),
                "orderValue", ord.get("discountedPrice"), "clientSecret", secret("pi", ord), "stripePublicKey", s(c, "stripePublicKey"),
                "orderConfirmationParameter", null);
        });
        s.on("GET", "users/add-stripe-payment-card", false, r -> o("clientSecret", secret("seti", r.user),
            "publicKey", s(r.company, "stripePublicKey"), "environmentEnum", "DEV"));
        s.on("GET", "users/stripe-payment-methods", false, r -> r.user.get("cards"));
        s.on("DELETE", "users/stripe-payment-method/{}", false, r -> {
            arr(r.user, "cards").remove(first(objs(r.user, "cards"), "paymentMethodId", r.m.group(1)));
            return null;
        });
        s.on("GET", "deposits", true, r -> o("refundableDepositsList", ofCompany("deposits", r.company)));
        // menu and rating
        s.on("GET", "diets/dietetic-menu/order-diet/{}", false, this::orderDietMenu);
        s.on("PUT", "diets/select-dish/{}/order-day-meal/{}", false, this::selectDish);
        s.on("POST|PUT", "diets/dietetic-menu/{}/order-day-meal/{}", false, this::rateMeal);
        // news, contact, surveys, loyalty
        s.on("GET", "news", true, r -> page(ofCompany("news", r.company).stream()
            .sorted(Comparator.comparingLong((JsonObject n) -> l(n, "publicationDate")).reversed()).map(this::news).toList(),
            r.num("page", 0), r.num("size", 20)));
        s.on("GET", "news/{}", true, r -> newsDetails(find("news", "newsId", r.id(1))));
        s.on("GET", "companies/contact", false, this::contact);
        s.on("GET", "forms", false, r -> o("content", ofCompany("forms", r.company).stream()
            .filter(f -> objs(r.user, "answers").stream().noneMatch(a -> l(a, "formId") == l(f, "formId")))
            .map(f -> pick(f, "formId", "name")).toList()));
        s.on("GET", "forms/{}", false, r -> find("forms", "formId", r.id(1)));
        s.on("POST", "forms/{}", false, this::answerSurvey);
        s.on("GET", "users/loyalty-program/activity", false, r -> {
            List<JsonObject> a = new ArrayList<>(objs(r.user, "activity"));
            java.util.Collections.reverse(a);
            return page(a, r.num("page", 0), r.num("size", 20));
        });
        s.on("GET", "users/loyalty-program/referrals", false, r -> page(objs(r.user, "referrals"), r.num("page", 0), r.num("size", 20)));
        s.on("POST|PUT", "users/make-referrer", false, r -> {
            r.user.addProperty("partner", true);
            r.user.addProperty("active", true);
            r.user.addProperty("refLink", srv.url() + "/web/ref/" + s(r.user, "code"));
            return null;
        });
        s.on("GET", "loyalty-program/rewards", false, r -> page(ofCompany("rewards", r.company), r.num("page", 0), r.num("size", 20)));
        s.on("POST", "loyalty-program/rewards/{}", false, this::orderReward);
    }

    // ---- auth and catalog ----

    private JsonElement token(Req r) {
        String rt = r.p("refresh_token", "refreshToken");
        if (rt != null || "refresh_token".equals(r.p("grant_type"))) {
            Long uid = rt == null ? null : refresh.remove(rt);
            if (uid == null) throw new Http(410, "Session expired");
            return issue(uid);
        }
        String login = r.p("login", "username"), pw = r.p("password"), cid = r.p("companyId");
        for (JsonObject u : all("users"))
            if (login != null && pw != null && login.equalsIgnoreCase(s(u, "login")) && passwordOk(pw, s(u, "password"))
                && (cid == null || cid.equals(s(u, "companyId")))) {
                if (r.p("deviceId") != null) u.addProperty("deviceId", r.p("deviceId"));
                return issue(l(u, "userId"));
            }
        throw new Http(400, "Invalid login or password");
    }

    private JsonObject issue(long uid) {
        String a = newToken(), t = newToken();
        access.put(a, uid);
        refresh.put(t, uid);
        return o("access_token", a, "accessToken", a, "refresh_token", t, "refreshToken", t, "expires_in", 3600000,
            "expiresIn", 3600000, "token_type", "bearer");
    }

    private String newToken() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static boolean passwordOk(String given, String stored) {
        return stored.startsWith("$2") ? BCrypt.verifyer().verify(given.toCharArray(), stored.toCharArray()).verified : stored.equals(given);
    }

    private List<JsonObject> caterings(Req r) {
        String login = r.p("login", "username"), email = r.p("email"), phone = digits(r.p("phone", "phoneNumber"));
        String prefix = digits(r.p("phonePrefix")), code = r.p("cateringCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : all("users")) {
            JsonObject c = company(l(u, "companyId"));
            boolean hit = login != null ? login.equalsIgnoreCase(s(u, "login")) : email != null ? email.equalsIgnoreCase(s(u, "email"))
                : phone != null && phone.equals(digits(s(u, "phone"))) && (prefix == null || prefix.equals(digits(s(u, "phonePrefix"))));
            if (hit && (code == null || code.equalsIgnoreCase(s(c, "code"))))
                out.add(o("userId", u.get("userId"), "companyId", c.get("companyId"), "cateringCode", s(c, "code"),
                    "cateringName", s(c, "companyName"), "cateringLogo", s(c.getAsJsonObject("logo"), "squareImage"),
                    "endpointUrl", srv.url(), "appVersion", null));
        }
        if (out.isEmpty()) throw new Http(404, "No account found");
        return out;
    }

    private JsonElement dictionary(String code) {
        JsonElement d = db.getAsJsonObject("dictionaries").get(code);
        return d == null ? new JsonArray() : d;
    }

    // ---- user panel, profile, settings ----

    private JsonObject panel(JsonObject u) {
        JsonObject c = company(l(u, "companyId"));
        return o("activeDiets", activeDiets(u), "companyId", c.get("companyId"), "userId", u.get("userId"), "name", s(c, "companyName"),
            "login", s(u, "login"), "code", s(c, "code"), "backgroundColor", s(c, "backgroundColor"), "fontColor", s(c, "fontColor"),
            "logo", c.get("logo"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "company", companyView(c, u),
            "city", s(c, "city"));
    }

    private JsonObject companyView(JsonObject c, JsonObject u) {
        JsonObject v = c.deepCopy();
        v.add("deliveryAreas", el(ofCompany("areas", c).stream().map(a -> pick(a, "deliveryAreaId", "name",
            "deliveryCostCalculationMethod", "wireTransferAvailable", "cashAvailable", "onlinePaymentsAvailable")).toList()));
        if (u != null) {
            u.getAsJsonObject("consents").entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            for (String flag : NOTIFICATION_FLAGS.values()) if (u.has(flag)) v.add(flag, u.get(flag));
        }
        return v;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        for (String k : List.of("password", "companyId", "consents", "activity", "referrals", "cards", "answers", "rewardOrders", "devices"))
            p.remove(k);
        p.addProperty("changeLoginAvailable", !s(u, "login").contains("@"));
        return p;
    }

    private JsonElement updateProfile(Req r) {
        JsonObject b = r.body();
        String email = s(b, "email");
        if (email != null && all("users").stream().anyMatch(x -> x != r.user && l(x, "companyId") == l(r.user, "companyId")
            && email.equalsIgnoreCase(s(x, "email")))) throw new Http(412, "This e-mail address is already in use");
        for (String k : PROFILE) if (b.has(k)) r.user.add(k, b.get(k));
        return null;
    }

    private JsonElement subscribe(Req r) {
        JsonObject b = r.body(), dev = o("deviceId", ++seq,
            "deviceLanguage", str(r.p("language", "deviceLanguage", "lang")), "model", str(r.p("deviceModel", "deviceName")),
            "osName", "ANDROID", "osVersion", str(r.p("osVersion", "deviceSystem", "operatingSystem", "versionApp")),
            "uniqueDeviceId", str(r.p("deviceUuid", "deviceToken", "deviceId")));
        JsonObject u = r.user != null ? r.user : all("users").stream().filter(x -> s(x, "userId").equals(r.p("userId"))).findFirst().orElse(null);
        if (u != null) arr(u, "devices").add(o("device", dev, "request", b));
        return dev;
    }

    private JsonElement consents(Req r) {
        JsonObject b = r.body(), cs = r.user.getAsJsonObject("consents");
        int added = 0;
        if (b(b, "marketingAgreement") && !b(cs, "marketingAgreement") && !b(r.user, "marketingPointsGiven")) {
            added = loyaltyOn(r.company) ? (int) l(loyalty(r.company), "marketingAgreementPoints") : 0;
            r.user.addProperty("marketingPointsGiven", true);
        }
        for (String k : CONSENTS) if (b.has(k) && !b.get(k).isJsonNull()) cs.add(k, b.get(k));
        addPoints(r.user, "MARKETING_AGREEMENT", added, null);
        return o("addedLoyaltyPoints", added, "loyaltyPoints", r.user.get("loyaltyPoints"), "userId", r.user.get("userId"));
    }

    private JsonElement changePassword(Req r) {
        String old = r.p("oldPassword", "currentPassword", "old"), neu = r.p("newPassword", "new", "password");
        if (old == null || !passwordOk(old, s(r.user, "password"))) throw new Http(400, "The current password is wrong");
        if (neu == null || neu.isBlank()) throw new Http(400, "The new password is empty");
        r.user.addProperty("password", neu);
        return null;
    }

    private JsonElement calculator(Req r) {
        double mass = dbl(r.p("mass")), height = dbl(r.p("height")), age = dbl(r.p("age"));
        double bmr = 10 * mass + 6.25 * height - 5 * age + ("FEMALE".equalsIgnoreCase(r.p("gender")) ? -161 : 5);
        String act = String.valueOf(r.p("activityDegree")).toUpperCase(), goal = String.valueOf(r.p("goal")).toUpperCase();
        double f = act.matches("[0-9.]+") ? Double.parseDouble(act) : act.contains("VERY_HIGH") ? 1.9 : act.contains("HIGH") ? 1.725
            : act.contains("MEDIUM") || act.contains("MODERATE") ? 1.55 : act.contains("LOW") && !act.contains("VERY") ? 1.375 : 1.2;
        double g = goal.contains("LOSE") || goal.contains("REDUC") ? 0.85 : goal.contains("GAIN") ? 1.15 : 1;
        return o("basalMetabolicRate", round(bmr), "totalMetabolicRate", round(bmr * f * g));
    }

    // ---- addresses and areas ----

    private List<JsonObject> addressesOf(JsonObject u) {
        return all("addresses").stream().filter(a -> l(a, "userId") == l(u, "userId") && !b(a, "deleted")).toList();
    }

    private JsonObject ownAddress(JsonObject u, long id) {
        return first(addressesOf(u), "userAddressId", id);
    }

    private JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy(), area = area(l(a, "deliveryAreaId")), place = place(area, l(a, "deliveryAreaPlaceId"));
        JsonObject hour = objs(area, "hours").stream().filter(h -> l(h, "deliveryHourId") == l(a, "deliveryHourId")).findFirst().orElse(null);
        v.remove("userId");
        v.remove("deleted");
        v.addProperty("deliveryHours", hour == null ? null : s(hour, "deliveryHours"));
        v.add("deliveryHoursList", hours(area));
        v.add("deliveryDay", JsonNull.INSTANCE);
        v.addProperty("defaultAddress", b(a, "defaultAddress"));
        v.addProperty("deliveryCost", d(area, "deliveryCost") + d(place, "extraDeliveryCost"));
        v.addProperty("orderForFridayAllowed", true);
        v.addProperty("orderForSaturdayAllowed", b(area, "saturdayOrdersAvailable"));
        v.addProperty("orderForSundayAllowed", b(area, "sundayOrdersAvailable"));
        v.addProperty("formattedAddress", formatted(a));
        for (String k : List.of("wireTransferAvailable", "cashAvailable", "onlinePaymentsAvailable")) v.addProperty(k, b(area, k));
        return v;
    }

    private JsonObject saveAddress(JsonObject u, JsonObject a, JsonObject b) {
        for (String k : ADDRESS_TEXT_FIELDS) if (b.has(k)) a.add(k, b.get(k));
        for (String k : ADDRESS_KEYS) if (b.has(k)) a.add(k, b.get(k));
        JsonObject area = area(l(a, "deliveryAreaId"));
        if (l(area, "companyId") != l(u, "companyId")) throw new Http(400, "This area is not served");
        place(area, l(a, "deliveryAreaPlaceId"));
        if (!a.has("userAddressId")) {
            a.addProperty("userAddressId", ++seq);
            a.addProperty("userId", l(u, "userId"));
            if (addressesOf(u).isEmpty()) a.addProperty("defaultAddress", true);
            db.getAsJsonArray("addresses").add(a);
        }
        if (b(a, "defaultAddress")) addressesOf(u).forEach(x -> x.addProperty("defaultAddress", x == a));
        return a;
    }

    private void deleteAddress(JsonObject u, JsonObject a) {
        a.addProperty("deleted", true);
        a.addProperty("defaultAddress", false);
        List<JsonObject> rest = addressesOf(u);
        if (rest.stream().noneMatch(x -> b(x, "defaultAddress")) && !rest.isEmpty()) rest.get(0).addProperty("defaultAddress", true);
    }

    private JsonObject area(long id) { return find("areas", "deliveryAreaId", id); }

    private static JsonObject place(JsonObject area, long id) { return first(objs(area, "places"), "deliveryAreaPlaceId", id); }

    private static JsonArray hours(JsonObject area) {
        JsonArray h = new JsonArray();
        objs(area, "hours").forEach(x -> h.add(o("deliveryHourId", x.get("deliveryHourId"), "deliveryHours", s(x, "deliveryHours"), "deliveryDay", null)));
        return h;
    }

    private static String formatted(JsonObject a) {
        String apt = s(a, "apartmentNumber");
        return str(s(a, "street")) + " " + str(s(a, "buildingNumber")) + (apt == null || apt.isEmpty() ? "" : "/" + apt) + ", "
            + str(s(a, "postcode")) + " " + str(s(a, "city"));
    }

    private List<JsonObject[]> places(JsonObject c) {
        List<JsonObject[]> out = new ArrayList<>();
        ofCompany("areas", c).forEach(a -> objs(a, "places").forEach(p -> out.add(new JsonObject[]{a, p})));
        return out;
    }

    private JsonElement deliveryAreas(Req r) {
        String term = str(r.p("searchTerm")).toLowerCase();
        return o("content", places(r.company).stream().filter(x -> s(x[1], "name").toLowerCase().contains(term))
            .map(x -> o("deliveryAreaId", x[0].get("deliveryAreaId"), "deliveryAreaPlaceId", x[1].get("deliveryAreaPlaceId"),
                "name", s(x[1], "name"), "extraDeliveryCost", x[1].get("extraDeliveryCost"), "hours", hours(x[0]))).toList());
    }

    private JsonElement areaPlaces(Req r) {
        String part = str(r.p("deliveryAreaPlaceNamePart")).toLowerCase();
        return el(places(company(r.id(1))).stream().filter(x -> s(x[1], "name").toLowerCase().contains(part))
            .map(x -> o("deliveryAreaPlaceId", x[1].get("deliveryAreaPlaceId"), "deliveryAreaId", x[0].get("deliveryAreaId"),
                "name", s(x[1], "name"), "extraDeliveryCost", x[1].get("extraDeliveryCost"), "administrativeAreaLevels", null)).toList());
    }

    private JsonObject zoned(JsonObject[] x, JsonObject addr) {
        JsonObject a = x[0], p = x[1];
        return o("deliveryAreaId", a.get("deliveryAreaId"), "deliveryAreaPlaceId", p.get("deliveryAreaPlaceId"), "companyId", a.get("companyId"),
            "regionId", a.get("deliveryAreaId"), "code", null, "latitude", p.get("latitude"), "longitude", p.get("longitude"),
            "city", s(p, "name"), "street", s(addr, "street"), "streetNumber", s(addr, "buildingNumber"), "postcode", s(addr, "postcode"),
            "formattedAddress", formatted(addr), "deliveryHours", hours(a), "saturdayOrdersAvailable", b(a, "saturdayOrdersAvailable"),
            "sundayOrdersAvailable", b(a, "sundayOrdersAvailable"), "deliveryCost", d(a, "deliveryCost") + d(p, "extraDeliveryCost"));
    }

    private JsonElement zonedAreas(Req r) {
        JsonObject b = r.body();
        String city = str(s(b, "city"));
        return o("content", places(company(r.id(1))).stream().filter(x -> city.isEmpty() || s(x[1], "name").equalsIgnoreCase(city))
            .map(x -> zoned(x, b)).toList());
    }

    private JsonObject[] nearest(JsonObject c, double lat, double lng) {
        JsonObject[] best = null;
        double bd = 0.3;
        for (JsonObject[] x : places(c)) {
            double dist = Math.hypot(d(x[1], "latitude") - lat, d(x[1], "longitude") - lng);
            if (dist < bd) { bd = dist; best = x; }
        }
        if (best == null) throw new Http(404, "This address is outside our delivery area");
        return best;
    }

    private JsonElement regionGeocode(Req r) {
        JsonObject b = r.body();
        return zoned(nearest(r.company, d(b, "latitude"), d(b, "longitude")), b);
    }

    private JsonElement geocode(Req r) {
        JsonObject b = r.body();
        JsonObject[] x = places(r.company).stream().filter(p -> s(p[1], "name").equalsIgnoreCase(str(s(b, "city")))).findFirst().orElse(null);
        return o("latitude", x == null ? null : x[1].get("latitude"), "longitude", x == null ? null : x[1].get("longitude"),
            "city", s(b, "city"), "street", s(b, "street"), "streetNumber", s(b, "buildingNumber"), "postcode", s(b, "postcode"),
            "formattedAddress", formatted(b), "administrativeAreaLevelOne", null, "administrativeAreaLevelTwo", null,
            "administrativeAreaLevelThree", null);
    }

    // ---- diets, variants, configuration ----

    private JsonObject[] dietVariantCaloric(JsonObject x, String cvKey) {
        JsonObject diet = find("diets", "dietId", l(x, "dietId")), v = first(objs(diet, "variants"), "dietVariantId", l(x, "dietVariantId"));
        return new JsonObject[]{diet, v, first(objs(v, "caloric"), "dietCaloricVariantId", l(x, cvKey))};
    }

    private static String display(JsonObject cv) { return num(d(cv, "calories")) + " kcal"; }

    private JsonObject dietDetails(JsonObject diet) {
        double min = objs(diet, "variants").stream().flatMap(v -> objs(v, "caloric").stream()).mapToDouble(c -> d(c, "price")).min().orElse(0);
        return o("dietId", diet.get("dietId"), "name", s(diet, "name"), "image", image(s(diet, "image")), "description", s(diet, "description"),
            "price", String.format(java.util.Locale.ROOT, "%.2f", min));
    }

    private List<JsonObject> variantMeals(JsonObject v) {
        return arrOrEmpty(v, "mealIds").asList().stream().map(m -> {
            JsonObject meal = find("meals", "mealId", m.getAsLong());
            return o("dietVariantMealId", l(v, "dietVariantId") * 100 + m.getAsLong(), "mealId", meal.get("mealId"), "name", s(meal, "name"),
                "mandatory", false, "selectedByDefault", true, "minDishesCount", 1, "maxDishesCount", 1, "defaultNumberOfDishes", 1,
                "approximateCalories", null, "dailyCaloriesPercent", meal.get("caloriesPercent"), "sortOrder", meal.get("sortOrder"),
                "caloriesPercent", meal.get("caloriesPercent"));
        }).toList();
    }

    private JsonElement caloricVariants(Req r) {
        JsonObject diet = find("diets", "dietId", r.id(1));
        return o("content", objs(diet, "variants").stream().map(v -> o("dietVariantId", v.get("dietVariantId"), "name", s(v, "name"),
            "description", s(v, "description"), "caloricVariants", objs(v, "caloric").stream().map(c -> o("dietCaloricVariantId",
                c.get("dietCaloricVariantId"), "calories", c.get("calories"), "displayName", display(c), "price", c.get("price"),
                "testPrice", c.get("testPrice"), "pickupPrice", c.get("pickupPrice"))).toList(),
            "sortOrder", v.get("sortOrder"), "mealsSelectionEnabled", b(v, "mealsSelectionEnabled"), "menuSelectionEnabled",
            b(v, "menuSelectionEnabled"), "minMealsCount", null, "maxMealsCount", null, "dietVariantMeals", variantMeals(v),
            "basicOrderPeriod", "DAY", "pricingModel", "DAILY_PRICE", "code", null)).toList());
    }

    private JsonObject additionItem(JsonObject a) {
        JsonObject v = pick(a, "additionId", "name", "description", "price", "type", "maxQuantity");
        for (DayOfWeek d : DayOfWeek.values()) v.addProperty("availableOn" + cap(d.name().toLowerCase()), true);
        return v;
    }

    private JsonObject areaOf(Req r) {
        String id = r.p("deliveryAreaId");
        if (id != null && !id.isBlank()) return area(Long.parseLong(id));
        JsonObject a = r.user == null ? null : addressesOf(r.user).stream().filter(x -> r.p("userAddressId") == null
            ? b(x, "defaultAddress") : s(x, "userAddressId").equals(r.p("userAddressId"))).findFirst().orElse(null);
        return a != null ? area(l(a, "deliveryAreaId")) : ofCompany("areas", r.company).get(0);
    }

    private JsonElement discountsAndAdditions(Req r) {
        JsonObject c = r.m.groupCount() > 3 ? company(r.id(4)) : r.company;
        JsonObject[] x = dietVariantCaloric(o("dietId", r.id(1), "dietVariantId", r.id(2), "cv", r.id(3)), "cv");
        JsonObject area = areaOf(r);
        boolean testUsed = r.user != null && ordersOf(r.user).stream().anyMatch(ord -> b(ord, "testOrder"));
        return o("additions", ofCompany("additions", c).stream().map(this::additionItem).toList(), "discounts", discounts(c, x[2]),
            "price", x[2].get("price"), "testPrice", x[2].get("testPrice"), "pickupPrice", x[2].get("pickupPrice"), "testUsed", testUsed,
            "dietName", s(x[0], "name"), "dietVariantName", s(x[1], "name"), "calories", x[2].get("calories"), "userDiscount", null,
            "userDiscountAmount", null, "daysExcludedAsStrings", List.of(), "orderPeriods", ofCompany("orderPeriods", c),
            "caloriesDisplayName", display(x[2]), "firstAvailableOrderDate", firstChange(c).plusDays(1).toString(),
            "fridayOrdersAvailable", true, "saturdayOrdersAvailable", b(area, "saturdayOrdersAvailable"),
            "sundayOrdersAvailable", b(area, "sundayOrdersAvailable"),
            "companyConfiguration", o("companyInfo", c.get("companyInfo"), "testOrderConfiguration", c.get("testOrderConfiguration")));
    }

    private List<JsonObject> discounts(JsonObject c, JsonObject cv) {
        return ofCompany("discounts", c).stream().map(x -> o("discountId", x.get("discountId"), "percent", d(x, "percent") / 100,
            "price", round(d(cv, "price") * (1 - d(x, "percent") / 100)), "pickupPrice", round(d(cv, "pickupPrice") * (1 - d(x, "percent") / 100)),
            "daysMin", x.get("daysMin"), "daysMax", x.get("daysMax"), "discountType", x.get("discountType"), "discountAmount", null)).toList();
    }

    private JsonElement variantCalories(Req r) {
        JsonObject c = company(r.m.group(1)), v = first(objs(find("diets", "dietId", r.id(2)), "variants"), "dietVariantId", r.id(3));
        return el(objs(v, "caloric").stream().map(cv -> o("dietVariantCaloriesId", cv.get("dietCaloricVariantId"), "displayName", display(cv),
            "price", cv.get("price"), "testPrice", cv.get("testPrice"), "discounts", discounts(c, cv),
            "orderPeriodsPrices", ofCompany("orderPeriods", c).stream().map(p -> o("orderPeriodId", p.get("orderPeriodId"),
                "orderPeriodName", s(p, "name"), "price", round(d(cv, "price") * d(p, "numberOfDays")),
                "pickupPrice", round(d(cv, "pickupPrice") * d(p, "numberOfDays")), "testPrice", round(d(cv, "testPrice") * d(p, "numberOfDays")))).toList(),
            "mealsPrices", variantMeals(v).stream().map(m -> {
                JsonObject meal = find("meals", "mealId", l(m, "mealId"));
                return o("mealId", meal.get("mealId"), "mealName", s(meal, "name"), "price", meal.get("price"), "pickupPrice", meal.get("price"));
            }).toList())).toList());
    }

    private JsonElement dietOwner(Req r) {
        JsonObject b = r.body();
        JsonObject p;
        String personId = r.p("personId") != null ? r.p("personId") : s(b, "personId");
        if (personId != null && !"POST".equals(r.method)) p = first(objs(r.user, "persons"), "personId", personId);
        else arr(r.user, "persons").add(p = o("personId", ++seq, "name", ""));
        if (s(b, "name") != null) p.addProperty("name", s(b, "name"));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : b.has("exclusions") && b.get("exclusions").isJsonArray() ? b.getAsJsonArray("exclusions") : new JsonArray())
            groups.add(find("exclusions", "exclusionGroupId", e.isJsonObject() ? l(e.getAsJsonObject(), "exclusionGroupId") : e.getAsLong()));
        p.add("exclusionGroups", el(groups));
        boolean text = b.has("exclusions") && b.get("exclusions").isJsonPrimitive();
        p.addProperty("exclusion", text ? s(b, "exclusions") : groups.stream().map(g -> s(g, "name")).collect(Collectors.joining(", ")));
        return p;
    }

    // ---- menus ----

    static long dishScheduleId(LocalDate d, long dishId, int portion) { return d.toEpochDay() * 10000 + dishId * 10 + portion; }

    private List<JsonObject> dishesOn(long mealId, LocalDate d, JsonObject diet) {
        JsonArray w = db.getAsJsonArray("menuDays");
        long off = d.toEpochDay() - today().toEpochDay();
        if (off < w.get(0).getAsLong() || off > w.get(1).getAsLong()) return List.of();
        return all("dishes").stream().filter(x -> l(x, "mealId") == mealId && !x.has("alaCarteCategoryId")
            && (!b(diet, "vegetarian") || b(x, "vegetarian"))).toList();
    }

    private static JsonObject defaultDish(List<JsonObject> ds, LocalDate d) { return ds.isEmpty() ? null : ds.get((int) (d.toEpochDay() % ds.size())); }

    private static JsonObject dishJson(JsonObject x) {
        JsonObject j = x.deepCopy();
        j.addProperty("ingredientsName", s(x, "ingredients"));
        j.remove("portions");
        return j;
    }

    private JsonElement orderingMenu(Req r) {
        JsonObject[] x = dietVariantCaloric(o("dietId", r.num("dietId", 0), "dietVariantId", r.num("dietVariantId", 0), "cv", r.num("dietVariantCaloriesId", 0)), "cv");
        LocalDate d = LocalDate.parse(r.p("menuDate"));
        JsonArray meals = new JsonArray();
        for (JsonObject vm : variantMeals(x[1])) {
            List<JsonObject> ds = dishesOn(l(vm, "mealId"), d, x[0]);
            JsonObject def = defaultDish(ds, d);
            meals.add(o("mealId", vm.get("mealId"), "sortOrder", vm.get("sortOrder"), "caloriesPercent", vm.get("caloriesPercent"), "deleted", false,
                "dietVariantMealId", vm.get("dietVariantMealId"), "name", s(vm, "name"), "dishSchedules", ds.stream().map(dish -> o(
                    "dietId", x[0].get("dietId"), "dishScheduleId", dishScheduleId(d, l(dish, "dishId"), 0), "menuDate", d.toString(),
                    "dietVariantCaloriesId", x[2].get("dietCaloricVariantId"), "dietVariantMealId", vm.get("dietVariantMealId"),
                    "dietVariantId", x[1].get("dietVariantId"), "defaultDish", dish == def, "dish", dishJson(dish))).toList()));
        }
        return o("meals", meals, "showIngredientsAndAllergensInMenu", "ALLERGENS_AND_INGREDIENTS", "menuScheduleId", 1, "showDishPhotosInMenu", false);
    }

    private List<String> menuDates() {
        List<String> out = new ArrayList<>();
        for (long i = 0; i <= db.getAsJsonArray("menuDays").get(1).getAsLong(); i++) out.add(today().plusDays(i).toString());
        return out;
    }

    private JsonElement dietsWithSchedules(Req r) {
        List<String> dates = menuDates();
        return o("diets", ofCompany("diets", r.company).stream().map(diet -> o("dietId", diet.get("dietId"), "name", s(diet, "name"),
            "sortOrder", diet.get("sortOrder"), "dietVariants", objs(diet, "variants").stream().map(v -> o("dietVariantId", v.get("dietVariantId"),
                "name", s(v, "name"), "description", s(v, "description"), "caloricVariants", objs(v, "caloric").stream().map(c -> o(
                    "dietCaloricVariantId", c.get("dietCaloricVariantId"), "calories", c.get("calories"), "price", c.get("price"),
                    "testPrice", c.get("testPrice"), "displayName", display(c))).toList())).toList())).toList(),
            "menuSchedules", List.of(o("menuScheduleId", 1, "name", "Menu", "menuDatesAsString", dates, "dateFromAsString", dates.get(0),
                "dateToAsString", dates.get(dates.size() - 1))));
    }

    private JsonElement previewMeals(Req r) {
        JsonObject[] x = dietVariantCaloric(o("dietId", r.num("dietId", 0), "dietVariantId", r.num("dietVariantId", 0), "cv", r.num("dietVariantCaloriesId", 0)), "cv");
        LocalDate d = LocalDate.parse(r.p("menuDateAsString"));
        return o("content", variantMeals(x[1]).stream().map(vm -> o("mealName", s(vm, "name"), "sortOrder", vm.get("sortOrder"),
            "dishes", dishesOn(l(vm, "mealId"), d, x[0]).stream().map(Api::dishJson).toList(),
            "showIngredientsAndAllergensInMenu", "ALLERGENS_AND_INGREDIENTS", "showDishPhotosInMenu", false)).toList());
    }

    private JsonElement alaCarteDays(Req r) {
        JsonObject area = area(r.id(1));
        List<JsonObject> list = new ArrayList<>();
        for (LocalDate d = firstChange(r.company).plusDays(1); list.size() < 7; d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SUNDAY && !b(area, "sundayOrdersAvailable")
                || d.getDayOfWeek() == DayOfWeek.SATURDAY && !b(area, "saturdayOrdersAvailable")) continue;
            list.add(o("deliveryNumber", String.valueOf(list.size() + 1), "deliveryDate", d.toString(), "deliveryDatesCount", 1,
                "menuDate", d.toString(), "orderDayId", d.toEpochDay(), "deliveryOrderDays", List.of(o("orderDayNumber", list.size() + 1,
                    "orderDayDate", d.toString(), "dayOfWeek", d.getDayOfWeek().name(), "menuDate", d.toString(), "orderDayId", d.toEpochDay()))));
        }
        return o("deliveryList", list);
    }

    private JsonElement alaCarteMeals(Req r) {
        LocalDate d = LocalDate.parse(r.p("menuDate"));
        List<JsonObject> dishes = all("dishes").stream().filter(x -> s(x, "alaCarteCategoryId") != null
            && (r.p("categoryId") == null || s(x, "alaCarteCategoryId").equals(r.p("categoryId")))
            && FLAGS.stream().allMatch(f -> !r.flag(f) || b(x, f)) && (!r.flag("chefsSpecial") || b(x, "chefsSpecial"))).toList();
        return o("content", dishes.stream().map(x -> l(x, "mealId")).distinct().map(mid -> o("mealId", mid, "name",
            s(find("meals", "mealId", mid), "name"), "dishes", dishes.stream().filter(x -> l(x, "mealId") == mid).map(x -> {
                JsonObject j = dishJson(x);
                List<JsonObject> ps = objs(x, "portions");
                j.addProperty("name", s(x, "dishName"));
                j.add("dishPortionSizes", el(ps.stream().map(p -> {
                    JsonObject v = p.deepCopy();
                    v.addProperty("dishScheduleId", dishScheduleId(d, l(x, "dishId"), ps.indexOf(p) + 1));
                    v.add("calories_kcal", x.get("calories_kcal"));
                    return v;
                }).toList()));
                return j;
            }).toList())).toList());
    }

    // ---- orders ----

    private List<JsonObject> ordersOf(JsonObject u) {
        return all("orders").stream().filter(x -> l(x, "userId") == l(u, "userId")).toList();
    }

    private JsonObject ownOrder(JsonObject u, long id) { return first(ordersOf(u), "orderId", id); }

    private JsonObject[] findDay(JsonObject u, long orderDayId) {
        for (JsonObject ord : ordersOf(u)) for (JsonObject od : objs(ord, "diets")) for (JsonObject day : objs(od, "days"))
            if (l(day, "orderDayId") == orderDayId) return new JsonObject[]{ord, od, day};
        throw new Http(404, "No such delivery day");
    }

    private LocalDate firstChange(JsonObject c) { return today().plusDays(l(c, "daysBlocked")); }

    private static String dayState(JsonObject day) {
        return "CANCELED".equals(s(day, "state")) ? "CANCELED" : date(day).isBefore(today()) ? "DELIVERED" : "NOT_DELIVERED";
    }

    private boolean changeable(JsonObject ord, JsonObject day) {
        return "NOT_DELIVERED".equals(dayState(day)) && !date(day).isBefore(firstChange(company(l(ord, "companyId"))));
    }

    private JsonObject createOrder(JsonObject u, JsonObject q) {
        JsonObject c = company(l(u, "companyId"));
        boolean pickup = "PICKUP".equals(s(q, "deliveryMethod")) || s(q, "deliveryMethod") == null && s(q, "pickupPointId") != null;
        JsonObject addr = pickup ? null : ownAddress(u, l(q, "userAddressId"));
        JsonObject pp = pickup ? find("pickupPoints", "pickupPointId", l(q, "pickupPointId")) : null;
        JsonObject area = area(pickup ? l(pp, "deliveryAreaId") : l(addr, "deliveryAreaId"));
        boolean test = b(q, "testOrder");
        JsonArray diets = new JsonArray();
        Set<String> allDates = new LinkedHashSet<>();
        double total = 0, dietDays = 0;
        for (JsonObject d : objs(q, "diets")) {
            JsonObject[] x = dietVariantCaloric(d, "dietCaloricVariantId");
            List<String> dates = strings(arrOrEmpty(d, "daysAsString"));
            if (dates.isEmpty()) {
                JsonObject period = d.has("orderPeriodId") && !d.get("orderPeriodId").isJsonNull() ? find("orderPeriods", "orderPeriodId", l(d, "orderPeriodId")) : null;
                long cnt = l(d, "numberOfDays") > 0 ? l(d, "numberOfDays") : l(q, "numberOfDays") > 0 ? l(q, "numberOfDays") : period != null ? l(period, "numberOfDays") : 1;
                String from = s(d, "fromDateAsString") != null ? s(d, "fromDateAsString") : s(q, "fromDateAsString");
                List<String> gen = new ArrayList<>();
                for (LocalDate day = from == null ? firstChange(c).plusDays(1) : LocalDate.parse(from); gen.size() < cnt; day = day.plusDays(1))
                    if (!(day.getDayOfWeek() == DayOfWeek.SUNDAY && !b(area, "sundayOrdersAvailable")
                        || day.getDayOfWeek() == DayOfWeek.SATURDAY && !b(area, "saturdayOrdersAvailable"))) gen.add(day.toString());
                dates = gen;
            }
            int n = dates.size();
            dietDays += n;
            double perDay = d(x[2], test ? "testPrice" : pickup && x[2].has("pickupPrice") ? "pickupPrice" : "price");
            double disc = test ? 0 : ofCompany("discounts", c).stream().filter(ds -> l(ds, "daysMin") <= n && n <= l(ds, "daysMax"))
                .mapToDouble(ds -> "AMOUNT".equals(s(ds, "discountType")) ? d(ds, "discountAmount") * n : perDay * n * d(ds, "percent") / 100).max().orElse(0);
            double excl = d(d, "exclusionPricePerDay"), addSum = 0;
            JsonArray adds = new JsonArray();
            for (JsonObject a : objs(d, "additions")) {
                JsonObject ad = find("additions", "additionId", l(a, "additionId"));
                long mult = Math.max(1, l(a, "multiplier"));
                long count = objs(a, "additionDays").isEmpty() ? ("ORDER".equals(s(ad, "type")) ? mult : mult * n)
                    : objs(a, "additionDays").stream().mapToLong(additionDay -> Math.max(1, l(additionDay, "multiplier"))).sum();
                double price = round(d(ad, "price") * count);
                adds.add(o("additionId", ad.get("additionId"), "multiplier", mult, "price", price, "additionDays", a.get("additionDays")));
                addSum += price;
            }
            JsonArray days = new JsonArray();
            for (String dt : dates) {
                JsonObject meals = new JsonObject();
                for (JsonObject sm : objs(d, "selectedMeals"))
                    if (dt.equals(s(sm, "dateAsString"))) meals.add(s(sm, "mealId"), o("dishScheduleId", sm.get("dishScheduleId")));
                days.add(o("orderDayId", ++seq, "date", dt, "state", "NOT_DELIVERED", "userAddressId", addr == null ? null : addr.get("userAddressId"),
                    "pickupPointId", pp == null ? null : pp.get("pickupPointId"), "meals", meals));
            }
            allDates.addAll(dates);
            JsonObject person = l(d, "personId") == 0 ? null : first(objs(u, "persons"), "personId", l(d, "personId"));
            double price = round(perDay * n - disc + excl * n + addSum);
            diets.add(o("orderDietId", ++seq, "dietId", x[0].get("dietId"), "dietVariantId", x[1].get("dietVariantId"),
                "dietCaloricVariantId", x[2].get("dietCaloricVariantId"), "personId", l(d, "personId"), "name", person == null ? "" : s(person, "name"),
                "orderPeriodId", d.get("orderPeriodId"), "pricePerDay", perDay, "exclusionPrice", round(excl * n), "exclusionPricePerDay", excl,
                "price", price, "additions", adds, "days", days));
            total += price;
        }
        if (diets.isEmpty()) throw new Http(400, "The order has no diets");
        double delivery = pickup ? 0 : (d(area, "deliveryCost") + d(place(area, l(addr, "deliveryAreaPlaceId")), "extraDeliveryCost"))
            * ("PER_DAY".equals(s(area, "deliveryCostCalculationMethod")) ? allDates.size() : dietDays);
        Set<Long> depIds = new LinkedHashSet<>();
        for (JsonElement e : arrOrEmpty(q, "refundableDepositIds")) depIds.add(e.getAsLong());
        for (JsonObject d : objs(q, "diets")) for (JsonElement e : arrOrEmpty(d, "refundableDepositIds")) depIds.add(e.getAsLong());
        List<JsonObject> deps = depIds.stream().map(id -> find("deposits", "refundableDepositId", id)).toList();
        double depositsPrice = deps.stream().mapToDouble(x -> d(x, "price")).sum();
        double price = round(total + delivery + depositsPrice);
        String code = s(q, "promoCode");
        JsonObject promo = code == null || code.isBlank() ? null : promo(c, code);
        double discounted = promo == null ? price : round(applyPromo(promo, round(total + delivery)) + depositsPrice);
        if (b(q, "payByPoints") && d(q, "amountPaidWithPoints") > 0) {
            int pts = (int) Math.ceil(d(q, "amountPaidWithPoints") * d(loyalty(c), "payByPointsExchangeRate"));
            if (pts > l(u, "loyaltyPoints")) throw new Http(400, "Not enough loyalty points");
            addPoints(u, "ORDER_DISCOUNT", -pts, null);
            discounted = round(Math.max(0, discounted - d(q, "amountPaidWithPoints")));
        }
        JsonObject ord = o("orderId", ++seq, "companyOrderId", 100 + all("orders").stream().filter(x -> l(x, "companyId") == l(c, "companyId")).count() + 1,
            "userId", u.get("userId"), "companyId", c.get("companyId"), "orderDate", today() + " " + java.time.LocalTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_TIME), "orderState", "NEW",
            "paymentState", "NOT_PAID", "paymentType", b(q, "onlinePayment") ? "ONLINE" : b(q, "wirePayment") ? "WIRE" : "CASH",
            "paymentOption", q.get("paymentOption"), "paymentMethodId", q.get("paymentMethodId"), "deliveryMethod", pickup ? "PICKUP" : "DELIVERY",
            "userAddressId", addr == null ? null : addr.get("userAddressId"), "pickupPointId", pp == null ? null : pp.get("pickupPointId"),
            "promoCode", promo == null ? null : s(promo, "code"), "price", price, "discountedPrice", discounted, "deliveryCost", round(delivery),
            "testOrder", test, "numberOfDays", allDates.size(), "diets", diets, "refundableDepositIds", depIds);
        for (JsonObject x : deps) {
            JsonObject ud = x.deepCopy();
            ud.remove("companyId");
            ud.remove("sortOrder");
            for (Object[] kv : new Object[][]{{"userRefundableDepositId", ++seq}, {"orderId", ord.get("orderId")}, {"orderDietId", null},
                {"depositDate", today().toString()}, {"refundDate", null}, {"state", "NOT_PAID"}}) ud.add((String) kv[0], el(kv[1]));
            arr(u, "userRefundableDeposits").add(ud);
        }
        db.getAsJsonArray("orders").add(ord);
        return ord;
    }

    private int orderPoints(JsonObject u, JsonObject ord) {
        JsonObject c = company(l(u, "companyId")), lp = loyalty(c);
        int pts = loyaltyOn(c) && b(lp, "orderPointsEnabled") ? (int) Math.floor(d(ord, "discountedPrice") * d(lp, "orderPointsExchangeRate")) : 0;
        addPoints(u, "NEW_ORDER", pts, "Order no. " + l(ord, "companyOrderId"));
        return pts;
    }

    private JsonObject orderResult(JsonObject ord, JsonObject u, int added) {
        JsonObject c = company(l(ord, "companyId"));
        String pt = s(ord, "paymentType");
        boolean online = "ONLINE".equals(pt), stripe = online && "STRIPE".equals(s(c, "paymentOperator")), bm = online && "BLUE_MEDIA".equals(s(c, "paymentOperator"));
        return o("orderId", ord.get("orderId"), "companyOrderId", ord.get("companyOrderId"), "wireData", "WIRE".equals(pt) ? s(c, "wireTransferData") : null,
            "cashData", "CASH".equals(pt) ? "Pay on delivery" : null, "onlineUrl", online && !stripe ? srv.url() + "/web/payments/" + l(ord, "orderId") : null,
            "paymentType", pt, "token", bm ? secret("bm", ord) : null, "serviceId", bm ? s(c, "autopayServiceId") : null, "acceptorId", bm ? s(c, "autopayAcceptorId") : null, "environmentEnum", "DEV", "price", ord.get("discountedPrice"),
            "email", s(u, "email"), "phone", s(u, "phone"), "paymentOperator", online ? c.get("paymentOperator") : null, "addedLoyaltyPoints", added,
            "loyaltyPoints", u.get("loyaltyPoints"), "paymentOption", ord.get("paymentOption"),
            "stripePublicKey", stripe ? s(c, "stripePublicKey") : null, "clientSecret", stripe ? secret("pi", ord) : null);
    }

    private static String secret(String prefix, JsonObject x) { return prefix + "_stand_in_" + s(x, x.has("orderId") ? "orderId" : "userId") + "_secret"; }

    private JsonObject promo(JsonObject c, String code) {
        return ofCompany("promoCodes", c).stream().filter(p -> s(p, "code").equalsIgnoreCase(str(code))).findFirst()
            .orElseThrow(() -> new Http(400, "Invalid promo code"));
    }

    private static double applyPromo(JsonObject p, double price) {
        return round(switch (s(p, "discountType")) {
            case "PERCENT_DISCOUNT" -> price * (1 - d(p, "discount") / 100);
            case "AMOUNT_DISCOUNT" -> Math.max(0, price - d(p, "discount"));
            default -> d(p, "discount");
        });
    }

    private List<String> datesOf(JsonObject ord) {
        return objs(ord, "diets").stream().flatMap(od -> objs(od, "days").stream()).map(d -> s(d, "date")).sorted().toList();
    }

    private JsonObject pickupPoint(JsonObject x) {
        return x.has("pickupPointId") && !x.get("pickupPointId").isJsonNull() ? find("pickupPoints", "pickupPointId", l(x, "pickupPointId")) : null;
    }

    private JsonObject address(JsonObject x) {
        return x.has("userAddressId") && !x.get("userAddressId").isJsonNull() ? find("addresses", "userAddressId", l(x, "userAddressId")) : null;
    }

    private List<JsonObject> additionsOf(JsonObject od, boolean orderLevel) {
        return objs(od, "additions").stream().map(a -> {
            JsonObject ad = find("additions", "additionId", l(a, "additionId"));
            return o("additionId", a.get("additionId"), "name", s(ad, "name"), "type", s(ad, "type"), "multiplier", a.get("multiplier"), "price", ad.get("price"));
        }).filter(a -> "ORDER".equals(s(a, "type")) == orderLevel).toList();
    }

    private JsonObject orderDiet(JsonObject od) {
        JsonObject[] x = dietVariantCaloric(od, "dietCaloricVariantId");
        return o("dietId", od.get("dietId"), "dietVariantId", od.get("dietVariantId"), "dietCaloricVariantId", od.get("dietCaloricVariantId"),
            "orderDietId", od.get("orderDietId"), "additions", additionsOf(od, false), "dietName", s(x[0], "name"), "dietVariantName", s(x[1], "name"),
            "calories", x[2].get("calories"), "caloriesDisplayName", display(x[2]), "price", od.get("price"),
            "numberOfDays", objs(od, "days").stream().filter(d -> !"CANCELED".equals(s(d, "state"))).count(),
            "mealsSelectionEnabled", b(x[1], "mealsSelectionEnabled"), "menuSelectionEnabled", b(x[1], "menuSelectionEnabled"),
            "dietVariantMeals", variantMeals(x[1]), "personId", od.get("personId"), "name", s(od, "name"), "exclusionPrice", od.get("exclusionPrice"),
            "exclusionPricePerDay", od.get("exclusionPricePerDay"), "orderPeriodId", od.get("orderPeriodId"), "pricingModel", "DAILY_PRICE");
    }

    private JsonObject orderContent(JsonObject ord) {
        List<String> dates = datesOf(ord);
        JsonObject a = address(ord);
        return o("orderId", ord.get("orderId"), "companyOrderId", ord.get("companyOrderId"), "displayName", objs(ord, "diets").stream()
                .map(od -> s(find("diets", "dietId", l(od, "dietId")), "name")).collect(Collectors.joining(", ")),
            "address", a == null ? null : addressView(a), "orderDateAsString", s(ord, "orderDate"), "price", ord.get("discountedPrice"),
            "diets", objs(ord, "diets").stream().map(this::orderDiet).toList(), "additions", objs(ord, "diets").stream()
                .flatMap(od -> additionsOf(od, true).stream()).toList(), "numberOfDays", ord.get("numberOfDays"), "paymentState", s(ord, "paymentState"),
            "beginDateAsString", dates.get(0), "endDateAsString", dates.get(dates.size() - 1), "deliveryMethod", s(ord, "deliveryMethod"),
            "pickupPoint", pickupPoint(ord));
    }

    private JsonObject ordersPage(JsonObject u, int page, int size) {
        return page(ordersOf(u).stream().sorted(Comparator.comparingLong((JsonObject x) -> l(x, "orderId")).reversed()).map(this::orderContent).toList(), page, size);
    }

    private JsonObject dayView(JsonObject ord, JsonObject od, JsonObject day) {
        JsonObject[] x = dietVariantCaloric(od, "dietCaloricVariantId");
        JsonObject a = address(day), pp = pickupPoint(day), v = a == null ? new JsonObject() : addressView(a);
        for (String k : ADDRESS_TEXT_FIELDS) if (!v.has(k) || v.get(k).isJsonNull()) v.addProperty(k, "");
        for (String k : List.of("deliveryAreaId", "deliveryAreaPlaceId", "deliveryCost", "deliveryHourId"))
            if (!v.has(k)) v.addProperty(k, k.equals("deliveryAreaId") && pp != null ? l(pp, "deliveryAreaId") : 0);
        if (!v.has("deliveryHoursList")) v.add("deliveryHoursList", new JsonArray());
        if (!v.has("placeOfDelivery")) v.addProperty("placeOfDelivery", "");
        boolean ch = changeable(ord, day);
        v.addProperty("availableForAddressChange", ch);
        v.addProperty("availableForCancel", ch);
        v.addProperty("calories", num(d(x[2], "calories")));
        v.addProperty("dayAsString", s(day, "date"));
        v.add("deliveryDay", JsonNull.INSTANCE);
        for (Object[] kv : new Object[][]{{"dietId", od.get("dietId")}, {"dietName", s(x[0], "name")}, {"dietVariantCaloriesId", od.get("dietCaloricVariantId")},
            {"dietVariantId", od.get("dietVariantId")}, {"dietVariantName", s(x[1], "name")}, {"orderDayId", day.get("orderDayId")},
            {"state", dayState(day)}, {"userAddressId", day.get("userAddressId")}, {"deliveryMethod", pp == null ? "DELIVERY" : "PICKUP"}, {"pickupPoint", pp}})
            v.add((String) kv[0], el(kv[1]));
        return v;
    }

    private JsonArray activeDiets(JsonObject u) {
        JsonArray out = new JsonArray();
        String today = today().toString();
        for (JsonObject ord : ordersOf(u)) {
            if ("CANCELED".equals(s(ord, "orderState"))) continue;
            for (JsonObject od : objs(ord, "diets")) {
                List<JsonObject> days = objs(od, "days").stream().sorted(Comparator.comparing((JsonObject d) -> s(d, "date"))).toList();
                if (days.stream().noneMatch(d -> s(d, "date").compareTo(today) >= 0)) continue;
                JsonObject[] x = dietVariantCaloric(od, "dietCaloricVariantId");
                out.add(o("orderId", ord.get("orderId"), "dietId", od.get("dietId"), "orderDietId", od.get("orderDietId"), "dietVariantId", od.get("dietVariantId"),
                    "dietCaloricVariantId", od.get("dietCaloricVariantId"), "dietName", s(x[0], "name"), "dietVariantName", s(x[1], "name"),
                    "dietCaloricVariantName", display(x[2]), "startDateAsString", s(days.get(0), "date"), "endDateAsString", s(days.get(days.size() - 1), "date"),
                    "dateZone", s(company(l(ord, "companyId")), "timezone"), "daysAsStrings", days.stream().map(d -> s(d, "date")).toList(),
                    "image", image(s(x[0], "image")), "daysData", days.stream().map(d -> dayView(ord, od, d)).toList(), "caloriesDisplayName", display(x[2]),
                    "personId", od.get("personId"), "name", s(od, "name"), "exclusionPrice", od.get("exclusionPrice"), "exclusionPricePerDay", od.get("exclusionPricePerDay")));
            }
        }
        return out;
    }

    private JsonObject details(JsonObject ord) {
        List<String> dates = datesOf(ord);
        JsonObject a = address(ord), c = company(l(ord, "companyId"));
        JsonObject v = a == null ? new JsonObject() : addressView(a);
        v.remove("formattedAddress");
        if (a != null) v.add("userAddress", addressView(a));
        JsonObject promo = s(ord, "promoCode") == null ? null : promo(c, s(ord, "promoCode"));
        String first = firstChange(c).toString();
        for (Object[] kv : new Object[][]{{"orderId", ord.get("orderId")}, {"orderDateAsString", s(ord, "orderDate")}, {"beginDateAsString", dates.get(0)},
            {"endDateAsString", dates.get(dates.size() - 1)}, {"numberOfDays", ord.get("numberOfDays")}, {"orderState", s(ord, "orderState")},
            {"paymentState", s(ord, "paymentState")}, {"daysBlockedForAddressChange", l(c, "daysBlocked")}, {"daysBlockedForDeliveryCancel", l(c, "daysBlocked")},
            {"daysExcludedAsStrings", List.of()}, {"deliveryCost", ord.get("deliveryCost")}, {"deliveryDay", null},
            {"discountAmount", round(d(ord, "price") - d(ord, "discountedPrice"))},
            {"discountPercent", promo != null && "PERCENT_DISCOUNT".equals(s(promo, "discountType")) ? d(promo, "discount") / 100 : null},
            {"discountedPrice", ord.get("discountedPrice")}, {"price", ord.get("price")}, {"promoCode", s(ord, "promoCode")},
            {"userAddressId", ord.get("userAddressId")}, {"firstAvailableDateForAddressChange", first}, {"firstAvailableDateForDeliveryCancel", first},
            {"deliveryMethod", s(ord, "deliveryMethod")}, {"pickupPoint", pickupPoint(ord)}})
            v.add((String) kv[0], el(kv[1]));
        for (String k : List.of("deliveryAreaId", "deliveryAreaPlaceId", "deliveryHourId")) if (!v.has(k)) v.addProperty(k, 0);
        v.add("diets", el(objs(ord, "diets").stream().map(od -> {
            JsonObject dd = orderDiet(od);
            List<JsonObject> days = objs(od, "days").stream().sorted(Comparator.comparing((JsonObject d) -> s(d, "date"))).toList();
            List<String> addNames = additionsOf(od, false).stream().map(x -> s(x, "name")).toList();
            dd.addProperty("calories", num(d(dd, "calories")));
            dd.addProperty("dateFromAsString", s(days.get(0), "date"));
            dd.addProperty("dateToAsString", s(days.get(days.size() - 1), "date"));
            dd.add("image", image(s(find("diets", "dietId", l(od, "dietId")), "image")));
            dd.add("pricePerDay", od.get("pricePerDay"));
            dd.add("days", el(days.stream().map(day -> {
                JsonObject dv = dayView(ord, od, day);
                dv.addProperty("day", date(day).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli());
                dv.add("additionsDisplayName", el(addNames));
                if (!dv.has("formattedAddress")) dv.add("formattedAddress", pickupPoint(day) == null ? null : pickupPoint(day).get("address"));
                return dv;
            }).toList()));
            return dd;
        }).toList()));
        return v;
    }

    private List<String> moveDates(JsonObject[] f) {
        Set<String> taken = objs(f[1], "days").stream().map(d -> s(d, "date")).collect(Collectors.toSet());
        List<String> days = datesOf(f[0]);
        List<String> out = new ArrayList<>();
        LocalDate end = LocalDate.parse(days.get(days.size() - 1)).plusDays(14);
        for (LocalDate d = firstChange(company(l(f[0], "companyId"))); !d.isAfter(end); d = d.plusDays(1))
            if (!taken.contains(d.toString()) && d.getDayOfWeek() != DayOfWeek.SUNDAY) out.add(d.toString());
        return out;
    }

    private List<JsonObject> sameDay(JsonObject[] f, boolean allDiets) {
        if (!allDiets) return List.of(f[2]);
        return objs(f[0], "diets").stream().flatMap(od -> objs(od, "days").stream()).filter(d -> s(d, "date").equals(s(f[2], "date"))).toList();
    }

    private JsonElement changeDate(Req r) {
        JsonObject[] f = findDay(r.user, r.id(1));
        if (!changeable(f[0], f[2])) throw new Http(400, "This delivery can no longer be changed");
        String to = r.p("deliveryDateAsString");
        if (to != null && !moveDates(f).contains(to)) throw new Http(400, "The delivery cannot be moved to " + to);
        for (JsonObject d : sameDay(f, r.flag("changeForAllDiets")))
            if (to == null) d.addProperty("state", "CANCELED"); else d.addProperty("date", to);
        return ordersPage(r.user, 0, 20);
    }

    private JsonElement changeDayAddress(Req r) {
        JsonObject[] f = findDay(r.user, r.id(1));
        if (!changeable(f[0], f[2])) throw new Http(400, "This delivery can no longer be changed");
        String addr = r.p("destinationAddressId"), pp = r.p("pickupPointId");
        if (addr != null) ownAddress(r.user, Long.parseLong(addr)); else find("pickupPoints", "pickupPointId", Long.parseLong(pp));
        for (JsonObject d : sameDay(f, r.flag("changeForAllDiets"))) {
            d.add("userAddressId", addr == null ? JsonNull.INSTANCE : new JsonPrimitive(Long.parseLong(addr)));
            d.add("pickupPointId", addr != null ? JsonNull.INSTANCE : new JsonPrimitive(Long.parseLong(pp)));
        }
        return ordersPage(r.user, 0, 20);
    }

    private JsonElement retry(Req r) {
        JsonObject ord = ownOrder(r.user, r.id(1)), c = company(l(ord, "companyId"));
        List<String> dates = new ArrayList<>();
        for (LocalDate d = firstChange(c).plusDays(1); dates.size() < l(ord, "numberOfDays"); d = d.plusDays(1))
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY) dates.add(d.toString());
        return o("contentAsString", dates, "additions", objs(ord, "diets").stream().flatMap(od -> objs(od, "additions").stream().map(a -> o(
            "dietId", od.get("dietId"), "dietVariantId", od.get("dietVariantId"), "dietVariantCaloriesId", od.get("dietCaloricVariantId"),
            "orderDietId", od.get("orderDietId"), "multiplier", a.get("multiplier"),
            "addition", additionItem(find("additions", "additionId", l(a, "additionId")))))).toList());
    }

    private JsonElement renew(Req r) {
        JsonObject old = ownOrder(r.user, r.id(1)), q = o("userAddressId", old.get("userAddressId"), "pickupPointId", old.get("pickupPointId"),
            "deliveryMethod", old.get("deliveryMethod"), "onlinePayment", "ONLINE".equals(s(old, "paymentType")), "wirePayment", "WIRE".equals(s(old, "paymentType")));
        q.add("diets", el(objs(old, "diets").stream().map(od -> {
            JsonObject d = pick(od, "dietId", "dietVariantId", "dietCaloricVariantId", "personId", "orderPeriodId", "exclusionPricePerDay", "additions");
            d.add("daysAsString", r.body().get("orderDays"));
            return d;
        }).toList()));
        JsonObject ord = createOrder(r.user, q);
        return orderResult(ord, r.user, orderPoints(r.user, ord));
    }

    // ---- menu of an ordered diet, dish choice, rating ----

    private JsonObject mealState(JsonObject day, long mealId) {
        JsonObject meals = day.getAsJsonObject("meals");
        if (!meals.has(String.valueOf(mealId))) meals.add(String.valueOf(mealId), new JsonObject());
        return meals.getAsJsonObject(String.valueOf(mealId));
    }

    private JsonObject mealDish(JsonObject[] f, long mealId, JsonObject dish) {
        LocalDate d = date(f[2]);
        JsonObject st = mealState(f[2], mealId), def = defaultDish(dishesOn(mealId, d, dietVariantCaloric(f[1], "dietCaloricVariantId")[0]), d);
        long id = dishScheduleId(d, l(dish, "dishId"), 0), sel = st.has("dishScheduleId") ? l(st, "dishScheduleId") : def == null ? -1 : dishScheduleId(d, l(def, "dishId"), 0);
        boolean rated = st.has("rating") && l(st, "ratedDishScheduleId") == id;
        return o("dishScheduleId", id, "comment", rated ? st.get("comment") : null, "defaultDish", dish == def, "rating", rated ? st.get("rating") : null,
            "reply", null, "reviewed", rated, "selected", sel == id, "showDishPhotosInMenu", false, "dish", dishJson(dish));
    }

    private JsonElement orderDietMenu(Req r) {
        JsonObject[] f = null;
        for (JsonObject ord : ordersOf(r.user)) for (JsonObject od : objs(ord, "diets")) if (l(od, "orderDietId") == r.id(1)) f = new JsonObject[]{ord, od, null};
        if (f == null) throw new Http(404, "No such diet");
        String date = r.p("menuDateAsString");
        List<JsonObject> days = objs(f[1], "days").stream().filter(d -> !"CANCELED".equals(s(d, "state")))
            .sorted(Comparator.comparing((JsonObject d) -> s(d, "date"))).toList();
        String want = date == null || date.isBlank() ? days.stream().map(d -> s(d, "date")).filter(d -> d.compareTo(today().toString()) >= 0)
            .findFirst().orElse("") : date;
        f[2] = days.stream().filter(d -> s(d, "date").equals(want)).findFirst().orElse(null);
        JsonObject[] x = dietVariantCaloric(f[1], "dietCaloricVariantId");
        boolean ch = f[2] != null && b(x[1], "menuSelectionEnabled") && changeable(f[0], f[2]);
        JsonArray meals = new JsonArray();
        if (f[2] != null) for (JsonObject vm : variantMeals(x[1])) {
            long mid = l(vm, "mealId");
            List<JsonObject> dishes = new ArrayList<>();
            for (JsonObject dish : dishesOn(mid, date(f[2]), x[0])) {
                JsonObject md = mealDish(f, mid, dish);
                if (ch || b(md, "selected")) dishes.add(md);
            }
            meals.add(o("dietVariantMealId", vm.get("dietVariantMealId"), "orderDayMealId", l(f[2], "orderDayId") * 100 + mid, "mealId", mid,
                "availableForDishChange", ch, "hasSelectedDish", mealState(f[2], mid).has("dishScheduleId"), "name", s(vm, "name"),
                "sortOrder", vm.get("sortOrder"), "showNutrients", true, "dishes", dishes));
        }
        return o("availableForDishChange", ch, "reviewable", f[2] != null && "DELIVERED".equals(dayState(f[2])),
            "showIngredientsAndAllergensInMenu", "ALLERGENS_AND_INGREDIENTS", "showDishPhotosInMenu", false, "dietVariantMeals", meals);
    }

    private JsonElement selectDish(Req r) {
        long dsid = r.id(1), odm = r.id(2), mealId = odm % 100;
        JsonObject[] f = findDay(r.user, odm / 100);
        JsonObject dish = find("dishes", "dishId", dsid % 10000 / 10);
        if (dsid / 10000 != date(f[2]).toEpochDay() || l(dish, "mealId") != mealId) throw new Http(400, "This dish is not on the menu for this meal");
        if (!b(dietVariantCaloric(f[1], "dietCaloricVariantId")[1], "menuSelectionEnabled") || !changeable(f[0], f[2]))
            throw new Http(400, "The dish can no longer be changed");
        mealState(f[2], mealId).addProperty("dishScheduleId", dsid);
        return mealDish(f, mealId, dish);
    }

    private JsonElement rateMeal(Req r) {
        long dsid = r.id(1), odm = r.id(2), mealId = odm % 100;
        JsonObject[] f = findDay(r.user, odm / 100);
        if (date(f[2]).isAfter(today()) || "CANCELED".equals(s(f[2], "state"))) throw new Http(400, "Meals can be rated after delivery");
        JsonObject st = mealState(f[2], mealId), dish = find("dishes", "dishId", dsid % 10000 / 10), meal = find("meals", "mealId", mealId);
        String comment = str(r.p("comment"));
        JsonObject lp = loyalty(r.company);
        int added = st.has("rating") || !loyaltyOn(r.company) ? 0 : (int) l(lp, "rateMealPoints") + (comment.isBlank() ? 0 : (int) l(lp, "commentMealPoints"));
        st.addProperty("ratedDishScheduleId", dsid);
        st.addProperty("rating", dbl(r.p("rating")));
        st.addProperty("comment", comment);
        addPoints(r.user, "RATE_MEAL", added, s(dish, "dishName"));
        return o("menuId", null, "comment", comment, "name", s(meal, "name"), "orderDayMealId", odm, "rated", true, "rating", dbl(r.p("rating")),
            "recipeName", s(dish, "dishName"), "reply", null, "sortOrder", meal.get("sortOrder"), "addedLoyaltyPoints", added,
            "loyaltyPoints", r.user.get("loyaltyPoints"));
    }

    // ---- news, contact, surveys, loyalty ----

    private JsonObject news(JsonObject n) {
        JsonObject c = company(l(n, "companyId"));
        return o("newsId", n.get("newsId"), "title", s(n, "title"), "lead", s(n, "lead"), "languageCode", s(c, "languageCode"),
            "publicationDate", n.get("publicationDate"), "publicationDateZone", s(c, "timezone"), "category", n.get("category"), "image", image(""));
    }

    private JsonObject newsDetails(JsonObject n) {
        JsonObject v = news(n);
        v.remove("publicationDate");
        v.addProperty("publicationDateAsString", java.time.Instant.ofEpochMilli(l(n, "publicationDate")).atZone(ZoneOffset.UTC).toLocalDateTime()
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        for (String k : List.of("content", "displayOnTheHomeScreen")) v.add(k, n.get(k));
        v.add("audio", JsonNull.INSTANCE);
        v.add("url", JsonNull.INSTANCE);
        return v;
    }

    private JsonElement contact(Req r) {
        JsonObject c = r.company, k = c.getAsJsonObject("contact");
        return o("companyId", c.get("companyId"), "code", s(c, "code"), "name", s(c, "companyName"), "address", o("city", s(c, "city"),
            "latitude", k.get("latitude"), "longitude", k.get("longitude"), "openHours", s(k, "openHours"), "street", s(c, "address")),
            "contact", pick(k, "email", "phone", "website"));
    }

    private JsonElement answerSurvey(Req r) {
        JsonObject form = first(ofCompany("forms", r.company), "formId", r.id(1));
        if (objs(r.user, "answers").stream().anyMatch(a -> l(a, "formId") == r.id(1))) throw new Http(400, "This survey has already been filled in");
        arr(r.user, "answers").add(o("formId", form.get("formId"), "date", today().toString(), "questions", r.body().get("questions")));
        addPoints(r.user, "FILL_QUESTIONNAIRE", loyaltyOn(r.company) ? (int) l(loyalty(r.company), "fillQuestionnairePoints") : 0, s(form, "name"));
        return null;
    }

    private JsonElement orderReward(Req r) {
        JsonObject rw = first(ofCompany("rewards", r.company), "loyaltyRewardId", r.id(1));
        if (l(r.user, "loyaltyPoints") < l(rw, "loyaltyPoints")) throw new Http(400, "Not enough loyalty points");
        arr(r.user, "rewardOrders").add(o("loyaltyRewardId", rw.get("loyaltyRewardId"), "date", today().toString()));
        addPoints(r.user, "REWARD", -(int) l(rw, "loyaltyPoints"), s(rw, "name"));
        return o("loyaltyPoints", r.user.get("loyaltyPoints"));
    }

    private static JsonObject loyalty(JsonObject c) { return c.getAsJsonObject("loyaltyProgram"); }

    private static boolean loyaltyOn(JsonObject c) { return b(loyalty(c), "loyaltyProgramEnabled"); }

    private void addPoints(JsonObject u, String type, int pts, String details) {
        if (pts == 0) return;
        u.addProperty("loyaltyPoints", l(u, "loyaltyPoints") + pts);
        arr(u, "activity").add(o("loyaltyActivityId", ++seq, "type", type, "details", details, "activityDateAsString", today().toString(),
            "points", pts, "confirmed", true));
    }

    // ---- lookups ----

    JsonObject user(long id) { return find("users", "userId", id); }

    private JsonObject company(long id) { return find("companies", "companyId", id); }

    JsonObject company(String idOrCode) {
        return all("companies").stream().filter(c -> idOrCode.equals(s(c, "companyId")) || idOrCode.equalsIgnoreCase(s(c, "code"))).findFirst()
            .orElseThrow(() -> new Http(404, "No such company"));
    }

    JsonObject companyFor(Req r) {
        if (r.user != null) return company(l(r.user, "companyId"));
        String key = r.p("companyId", "code", "companyCode");
        return all("companies").stream().filter(c -> key != null && (key.equals(s(c, "companyId")) || key.equalsIgnoreCase(s(c, "code"))))
            .findFirst().orElse(all("companies").get(0));
    }

    private List<JsonObject> all(String k) { return objs(db, k); }

    private List<JsonObject> ofCompany(String k, JsonObject c) {
        return all(k).stream().filter(x -> l(x, "companyId") == l(c, "companyId")).toList();
    }

    private JsonObject find(String k, String idKey, long id) { return first(all(k), idKey, id); }

    private static JsonObject first(List<JsonObject> list, String idKey, Object id) {
        return list.stream().filter(x -> String.valueOf(id).equals(s(x, idKey))).findFirst()
            .orElseThrow(() -> new Http(404, "Not found: " + idKey + " " + id));
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return j;
    }

    static void merge(JsonObject target, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            JsonElement t = target.get(e.getKey());
            if (t == null) target.add(e.getKey(), e.getValue().deepCopy());
            else if (t.isJsonObject() && e.getValue().isJsonObject()) merge(t.getAsJsonObject(), e.getValue().getAsJsonObject());
        }
    }

    static JsonObject page(List<JsonObject> all, int page, int size) {
        size = size <= 0 ? 20 : size;
        int from = Math.min(page * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject sort = o("sorted", false, "unsorted", true, "empty", true);
        return o("content", all.subList(from, to), "pageable", o("sort", sort, "pageSize", size, "pageNumber", page, "offset", from,
                "paged", true, "unpaged", false), "last", to >= all.size(), "totalPages", (all.size() + size - 1) / size,
            "totalElements", all.size(), "sort", sort, "number", page, "first", page == 0, "numberOfElements", to - from, "size", size, "empty", to == from);
    }

    /** A one-page PDF showing the text: the stand-in's document files. */
    static byte[] pdf(String text) {
        String page = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 5 0 R>>>>/Contents 4 0 R>>",
            "<</Length " + page.length() + ">>stream\n" + page + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = b.length();
        return b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n").toString()
            .getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject image(String url) {
        return o("landscapeImage", str(url), "landscapeSizes", List.of(), "originalImage", str(url), "squareImage", str(url), "squareSizes", List.of());
    }

    static List<JsonObject> objs(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || !e.isJsonArray()) return List.of();
        return e.getAsJsonArray().asList().stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).toList();
    }

    static JsonArray arr(JsonObject j, String k) {
        if (!j.has(k) || !j.get(k).isJsonArray()) j.add(k, new JsonArray());
        return j.getAsJsonArray(k);
    }

    static JsonArray arrOrEmpty(JsonObject j, String k) { return j.has(k) && j.get(k).isJsonArray() ? j.getAsJsonArray(k) : new JsonArray(); }

    static List<String> strings(JsonArray a) { return a.asList().stream().map(JsonElement::getAsString).toList(); }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject j, String k) { String v = s(j, k); return v == null || v.isBlank() ? 0 : (long) Double.parseDouble(v); }

    static double d(JsonObject j, String k) { String v = s(j, k); return v == null || v.isBlank() ? 0 : Double.parseDouble(v); }

    static boolean b(JsonObject j, String k) { return Boolean.parseBoolean(s(j, k)); }

    static double dbl(String v) { return v == null || v.isBlank() ? 0 : Double.parseDouble(v); }

    static String str(String v) { return v == null ? "" : v; }

    static String digits(String v) { return v == null ? null : v.replaceAll("\\D", ""); }

    static String cap(String v) { return Character.toUpperCase(v.charAt(0)) + v.substring(1); }

    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static LocalDate today() { return LocalDate.now(); }

    static LocalDate date(JsonObject day) { return LocalDate.parse(s(day, "date")); }
}
