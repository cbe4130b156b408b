// Brings up the replacement servers of stubs/servers for a run: the jobs SOAP service on port 8093
// and Google's web APIs and Parse's REST API on port 443, over HTTPS with the certificate the build
// makes, each test starting with their initial state. The hosts file stubs/hosts points the app's host
// names at this machine.
package stubservers;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Servers extends RunListener {
    private static HttpsServer web;
    private static HttpsServer jobs;

    public static synchronized void start() throws Exception {
        if (web != null)
            return;
        HttpsConfigurator tls = new HttpsConfigurator(sslContext());
        // Each server listens where the hosts file points the names it answers for.
        web = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("maps.googleapis.com"), 443), 0);
        jobs = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("jobs.example"), 8093), 0);
        serveFresh();

        for (HttpsServer server : new HttpsServer[]{web, jobs}) {
            server.setHttpsConfigurator(tls);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
    }

    /**
     * Puts replacements with their initial state in place, so that no test sees the customers,
     * bookings or objects of another.
     */
    private static void serveFresh() {
        for (String path : new String[]{"/maps/api/", "/1/"})
            removeContext(web, path);
        removeContext(jobs, "/JobsWebServ_v1_06/services/JobsWebServImpl");
        web.createContext("/maps/api/", new GoogleMapsApi());
        web.createContext("/1/", new ParseApi());
        jobs.createContext("/JobsWebServ_v1_06/services/JobsWebServImpl", new JobsService());
    }

    private static void removeContext(HttpsServer server, String path) {
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException noneYet) {
        }
    }

    public static synchronized void stop() {
        if (web == null)
            return;
        web.stop(0);
        jobs.stop(0);
        web = null;
        jobs = null;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("stubs.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // Sets up the JDK's TLS classes before a test installs another security provider.
        context.createSSLEngine();
        return context;
    }

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    @Override
    public void testStarted(Description description) {
        synchronized (Servers.class) {
            if (web != null)
                serveFresh();
        }
    }

    @Override
    public void testRunFinished(Result result) {
        stop();
    }
}
