package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the society's server (ApiInterface.BASE_URL + "MobApi.asmx/MobileApi") and for the
 * age-counting endpoint that acitivities.Test fetches, neither of which can be reached here.
 *
 * It serves HTTPS on 127.0.0.1:443 with the self-signed certificate in stubs/stub.p12; the JVM that
 * runs the app maps the hosts to this address (stubs/hosts) and trusts that certificate. Its state
 * lives in memory, seeded from stubs/data/society.json, and every ApiAdd the app sends does its
 * real work on it. The request line is read by hand, because the app sends its JSON unescaped in
 * the query, which java.net.URI (and so com.sun.net.httpserver) refuses.
 */
public final class StubServer {

    static final String DIR = System.getProperty("stubs.dir", "stubs");
    private static JsonObject db;
    private static int lastRequestNo = 1000;

    /**
     * Starts the server once per JVM; later calls do nothing. Call it through the system class
     * loader, so that every Robolectric sandbox shares the one instance.
     */
    public static synchronized void start() throws Exception {
        if (db != null) {
            return;
        }
        db = JsonParser.parseString(read(DIR + "/data/society.json")).getAsJsonObject();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/stub.p12")) {
            keyStore.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "stubpass".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        final ServerSocket server = tls.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    final Socket socket = server.accept();
                    Thread worker = new Thread(() -> serve(socket));
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * The whole state as JSON text, for tests to read what the calls changed.
     */
    public static synchronized String state() {
        return db.toString();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String target = in.readLine().split(" ")[1];
            while (!in.readLine().isEmpty()) {
                // headers: a request body, if any, is not read
            }
            String body;
            String type = "application/json";
            if (target.startsWith("/api/challenges/json/age-counting")) {
                body = read(DIR + "/data/age-counting.txt");
                type = "text/plain";
            } else if (target.startsWith("/MobApi.asmx/MobileApi?")) {
                Map<String, String> query = new HashMap<>();
                for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8"));
                    }
                }
                body = call(query.get("ParmCriteria"), query.get("SocID")).toString();
            } else {
                body = reply("R404", "No such path " + target, new JsonArray()).toString();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static synchronized JsonObject call(String parmCriteria, String socId) {
        try {
            return handle(JsonParser.parseString(parmCriteria).getAsJsonObject(), socId);
        } catch (RuntimeException e) {
            return fail("Invalid request: " + e);
        }
    }

    private static JsonObject handle(JsonObject p, String socId) {
        JsonObject member = null;
        for (JsonElement m : db.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("UserId").getAsString().equalsIgnoreCase(String.valueOf(socId))) {
                member = m.getAsJsonObject();
            }
        }
        if (member == null) {
            return fail("No member is registered with user id " + socId);
        }
        String api = text(p, "ApiAdd");
        if (api.equals("Registration")) {
            if (!text(p, "DOB").equalsIgnoreCase(text(member, "DOB")) || !text(p, "AadharNo").equals(text(member, "AadharNo"))) {
                return fail("Date of birth or Aadhaar number does not match our records");
            }
            if (!p.has("UserPass")) {
                return ok("Member verified", db.get("company"));
            }
            member.addProperty("UserPass", text(p, "UserPass"));
            return ok("mPIN set successfully", memberIdRow(member));
        }
        if (api.equals("LoginCheck")) {
            if (member.get("UserPass").isJsonNull() || !text(p, "UserPass").equals(text(member, "UserPass"))) {
                return fail("Wrong mPIN");
            }
            return ok("Login successful", memberIdRow(member));
        }
        if (api.equals("GetAccountType")) {
            return reply("R100", "Account types", db.getAsJsonArray("accountTypes"));
        }
        if (!p.has("MemberId") || (int) Double.parseDouble(text(p, "MemberId")) != (int) Double.parseDouble(text(member, "MemberId"))) {
            return fail("Member id does not belong to user id " + socId);
        }
        switch (api) {
            case "MemberDetails":
                return ok("Member details", member.get("profile"));
            case "AccountDetails": {
                JsonArray rows = new JsonArray();
                for (JsonElement account : member.getAsJsonArray("accounts")) {
                    JsonObject row = account.getAsJsonObject().deepCopy();
                    row.remove("ledger");
                    rows.add(row);
                }
                return reply("R100", "Account details", rows);
            }
            case "LedgerDetails": {
                JsonObject account = account(member, "AccountNo", text(p, "AccountNo"));
                return account == null ? fail("Unknown account " + text(p, "AccountNo"))
                        : reply("R100", "Ledger details", account.getAsJsonArray("ledger"));
            }
            case "GetPaymentMode":
                return reply("R100", "Payment modes", db.getAsJsonArray("paymentModes"));
            case "ComplaintsBox":
            case "NewAccountRequest":
                return ok("Request received", requestNoRow(keep(p)));
            case "FundTransfer": {
                JsonObject savings = account(member, "AccountType", "SB");
                BigDecimal amount = new BigDecimal(text(p, "Amount"));
                if (savings == null || amount.signum() <= 0 || amount.compareTo(new BigDecimal(text(savings, "CurrentBalance"))) > 0) {
                    return fail("Insufficient balance for a transfer of Rs. " + amount);
                }
                post(savings, amount, "Dr", "Transfer to " + text(p, "FullName") + " " + text(p, "BACNo") + text(p, "UPIId"));
                keep(p);
                return reply("R100", "Rs. " + amount + " transferred successfully", new JsonArray());
            }
            case "PaymentRequest": {
                if (account(member, "Id", text(p, "F_MemberAccountMaster")) == null) {
                    return fail("Unknown account " + text(p, "F_MemberAccountMaster"));
                }
                if (new BigDecimal(text(p, "Amount")).signum() <= 0) {
                    return fail("Amount must be more than zero");
                }
                JsonObject request = keep(p);
                request.addProperty("Paid", false);
                return ok("Payment request created", requestNoRow(request));
            }
            case "PaymentResponse":
                for (JsonElement r : db.getAsJsonArray("requests")) {
                    JsonObject request = r.getAsJsonObject();
                    if (text(request, "RequestNo").equals(text(p, "RequestId")) && text(request, "ApiAdd").equals("PaymentRequest")
                            && text(request, "MemberId").equals(text(p, "MemberId")) && !request.get("Paid").getAsBoolean()) {
                        BigDecimal amount = new BigDecimal(text(request, "Amount"));
                        post(account(member, "Id", text(request, "F_MemberAccountMaster")), amount, "Cr", "Money added, request " + text(p, "RequestId"));
                        request.addProperty("Paid", true);
                        return reply("R100", "Rs. " + amount + " added to your account", new JsonArray());
                    }
                }
                return fail("Request " + text(p, "RequestId") + " is unknown or already paid");
            default:
                return fail("Unknown ApiAdd " + api);
        }
    }

    /** Keeps the request with a new RequestNo and returns it. */
    private static JsonObject keep(JsonObject p) {
        JsonObject request = p.deepCopy();
        request.addProperty("RequestNo", String.valueOf(++lastRequestNo));
        db.getAsJsonArray("requests").add(request);
        return request;
    }

    /** Debits or credits the account and adds the ledger line. */
    private static void post(JsonObject account, BigDecimal amount, String drCr, String narration) {
        BigDecimal balance = new BigDecimal(text(account, "CurrentBalance"));
        balance = (drCr.equals("Dr") ? balance.subtract(amount) : balance.add(amount)).setScale(2);
        account.addProperty("CurrentBalance", balance.toPlainString());
        JsonObject line = new JsonObject();
        line.addProperty("VoucherDate", new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        line.addProperty("ParticularNarration", narration);
        line.addProperty("TypeDrCr", drCr);
        line.addProperty("Dr", drCr.equals("Dr") ? amount.setScale(2).toPlainString() : "0.00");
        line.addProperty("Cr", drCr.equals("Cr") ? amount.setScale(2).toPlainString() : "0.00");
        line.addProperty("VoucherNo", "V" + (++lastRequestNo));
        line.addProperty("Balance", balance.toPlainString());
        account.getAsJsonArray("ledger").add(line);
    }

    private static JsonObject account(JsonObject member, String field, String value) {
        for (JsonElement a : member.getAsJsonArray("accounts")) {
            if (text(a.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject memberIdRow(JsonObject member) {
        JsonObject row = new JsonObject();
        row.add("MemberId", member.get("MemberId"));
        return row;
    }

    private static JsonObject requestNoRow(JsonObject request) {
        JsonObject row = new JsonObject();
        row.add("RequestNo", request.get("RequestNo"));
        return row;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(String message, JsonElement row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return reply("R100", message, rows);
    }

    private static JsonObject fail(String message) {
        return reply("R101", message, new JsonArray());
    }

    private static JsonObject reply(String code, String message, JsonArray rows) {
        JsonObject status = new JsonObject();
        status.addProperty("ResultCode", code);
        status.addProperty("ResultMsg", message);
        JsonArray table = new JsonArray();
        table.add(status);
        JsonObject reply = new JsonObject();
        reply.add("Table", table);
        reply.add("Table1", rows);
        return reply;
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
