/*
 * Sends GET and POST requests over HttpURLConnection with 10-second connect and read timeouts and
 * returns the status, content type and body in a Response. HTTPS connections get a socket factory
 * from a new TLSv1.2 SSLContext. GET refuses plain HTTP, while POST allows it only when its last
 * flag is true. Any status above 299 is read from the error stream and leaves successful false.
 * The connection is disconnected on both the normal path and the exceptional path.
 */
package com.brirara.android;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class TlsHttpClient {
    private static final String TAG = "X";

    /**
     * Result holder in which successful is true only for status 299 or below. body is an empty
     * array, not null, when no stream is available.
     */
    public class Response {
        byte[] body;
        String contentType;
        int statusCode;
        boolean successful = false;
    }

    public TlsHttpClient() {
    }

    public Response get(String str) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return get(str, (Map<String, String>) null);
    }

    public Response get(String str, Map<String, String> map) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        Response response = new Response();
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            // This check runs after openConnection but before any request is sent, because opening
            // a URLConnection does not connect.
            if (!(httpURLConnection instanceof HttpsURLConnection)) {
                throw new IOException("Supported only TLS connections with ACS");
            }
            // The socket factory must be in place before the request goes out; getResponseCode
            // below is what actually connects.
            enableTls12((HttpsURLConnection) httpURLConnection);
            httpURLConnection.setRequestMethod("GET");
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            response.statusCode = httpURLConnection.getResponseCode();
            response.contentType = httpURLConnection.getHeaderField("Content-Type");
            if (response.statusCode > 299) {
                // getErrorStream can return null, for example when no error body exists; readFully
                // turns that into an empty array.
                response.body = readFully(httpURLConnection.getErrorStream());
            } else {
                response.successful = true;
                response.body = readFully(httpURLConnection.getInputStream());
            }
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw th;
        }
        httpURLConnection.disconnect();
        return response;
    }

    /**
     * Convenience POST: the first argument is the body, the second is the URL and the third is the
     * Content-Type. Plain HTTP is refused.
     */
    public Response post(String str, String str2, String str3) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", str3);
        return post(str, str2, hashMap, false);
    }

    /**
     * Unlike get, map must not be null here because its entries are iterated directly. z set to
     * true allows a non-HTTPS connection.
     */
    public Response post(String str, String str2, Map<String, String> map, boolean z) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        Response response = new Response();
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str2).openConnection();
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            if (httpURLConnection instanceof HttpsURLConnection) {
                enableTls12((HttpsURLConnection) httpURLConnection);
            } else if (!z) {
                throw new IOException("Supported only TLS connections");
            }
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            // Headers are applied before getOutputStream, because HttpURLConnection rejects new
            // request properties once it has connected.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            OutputStream outputStream = httpURLConnection.getOutputStream();
            // The body is encoded with the charset held in UsdkThreeDS2ServiceImpl.utf8Charset,
            // and it is fully written and closed before the response code is read.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, UsdkThreeDS2ServiceImpl.utf8Charset);
            outputStreamWriter.write(str);
            outputStreamWriter.flush();
            outputStreamWriter.close();
            outputStream.close();
            response.statusCode = httpURLConnection.getResponseCode();
            response.contentType = httpURLConnection.getHeaderField("Content-Type");
            if (response.statusCode > 299) {
                response.body = readFully(httpURLConnection.getErrorStream());
            } else {
                response.successful = true;
                response.body = readFully(httpURLConnection.getInputStream());
            }
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw th;
        }
        httpURLConnection.disconnect();
        return response;
    }

    /**
     * Passing null key managers, trust managers and random source makes the context use the
     * platform defaults, so only the protocol context changes.
     */
    private static void enableTls12(HttpsURLConnection httpsURLConnection) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLSv1.2");
        instance.init(null, null, null);
        httpsURLConnection.setSSLSocketFactory(instance.getSocketFactory());
    }

    /**
     * Wraps another SSLSocketFactory and limits every SSL socket it creates to TLSv1.2; a non-SSL
     * socket is returned unchanged. Cipher-suite queries go straight to the delegate.
     */
    public static class TlsOnlySocketFactory extends SSLSocketFactory {
        private static final String[] enabledProtocols = {"TLSv1.2"};
        private final SSLSocketFactory delegate;

        @Override
        public Socket createSocket(String str, int i) throws IOException {
            return enableProtocols(this.delegate.createSocket(str, i));
        }

        @Override
        public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
            return enableProtocols(this.delegate.createSocket(str, i, inetAddress, i2));
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
            return enableProtocols(this.delegate.createSocket(inetAddress, i));
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i, InetAddress localAddress, int localPort) throws IOException {
            return enableProtocols(this.delegate.createSocket(inetAddress, i, localAddress, localPort));
        }

        @Override
        public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
            return enableProtocols(this.delegate.createSocket(socket, str, i, z));
        }

        public TlsOnlySocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        private Socket enableProtocols(Socket socket) {
            if (!(socket instanceof SSLSocket)) {
                return socket;
            }
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return this.delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return this.delegate.getSupportedCipherSuites();
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns 0 or less, then returns the collected bytes. A
     * null stream gives an empty array.
     */
    private byte[] readFully(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            try {
                // Closing a ByteArrayOutputStream has no effect on its contents, so a failure here
                // is only logged and the bytes are still returned.
                byteArrayOutputStream.close();
            } catch (Exception e) {
                Log.e(TAG, "Failed to close ByteArrayOutputStream!", e);
            }
            return byteArray;
        } catch (Throwable th) {
            try {
                byteArrayOutputStream.close();
            } catch (Exception closeException) {
                Log.e(TAG, "Failed to close ByteArrayOutputStream!", closeException);
            }
            throw th;
        }
    }
}
