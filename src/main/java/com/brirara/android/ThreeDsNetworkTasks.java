/*
 * Runs the SDK's outgoing HTTP calls off the main thread through AsyncTask, each with a new
 * TlsHttpClient. For challenge requests and generic JSON requests, doInBackground fills fields
 * that onPostExecute then uses on the main thread to pick a ResponseCallback method. Image loads
 * report through BitmapCallback, and error messages are sent with no callback at all. Exceptions
 * in the background step are caught and logged, so callers see failures only as callback
 * arguments.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.emvco.threeds.core.exceptions.ErrorResponseException;
import org.json.JSONObject;

final class ThreeDsNetworkTasks {

	private static final String TAG = "com.brirara.android.K";

	public static String getTag() {
		return TAG;
	}

	public static void sendChallengeRequest(final ChallengeRequest challengeRequest, final ResponseCallback responseCallback) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			// Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
			// background step finishes.
			Exception failure;

			String contentType;

			String body;

			@Override
			public Void doInBackground(Void... params) {
				try {
					String encryptedCReq = challengeRequest.encrypt();
					TlsHttpClient httpClient = new TlsHttpClient();
					Log.d(getTag(), "Sending CReq to ACS");
					// Unlike sendGenericRequest, the status code is not checked here: any response
					// read without an exception reaches onSuccess.
					TlsHttpClient.Response response = httpClient.post(encryptedCReq, challengeRequest.sdkReferenceNumber, "application/jose; charset=UTF-8");
					body = new String(response.body, UsdkThreeDS2ServiceImpl.utf8Charset);
					contentType = response.contentType;
					Log.d(getTag(), TextUtils.isEmpty(contentType) ? "Received empty 'Content-Type' header from ACS" : "Received 'Content-Type' header from ACS: " + contentType);
					Log.d(getTag(), TextUtils.isEmpty(body) ? "Received empty response from ACS" : "Received response from ACS: " + body);
				} catch (Exception e) {
					Log.e(getTag(), "Error during sending CReq: ", e);
					failure = e;
				}
				return null;
			}

			@Override
			public void onPostExecute(Void aVoid) {
				// Exactly one callback runs: no failure goes to onSuccess, a
				// SocketTimeoutException to onTimeout, and any other exception to onFailure.
				if (failure == null) {
					responseCallback.onSuccess(body, contentType);
				} else if (failure instanceof SocketTimeoutException) {
					responseCallback.onTimeout(failure);
				} else {
					responseCallback.onFailure(failure);
				}
				super.onPostExecute(aVoid);
			}
		};
		// execute() queues the task on AsyncTask's default serial executor, so it runs after other
		// AsyncTasks started the same way.
		task.execute();
	}

	/**
	 * The response is only logged and any exception is swallowed after logging, so the caller
	 * learns nothing of the outcome.
	 */
	public static void sendErrorMessage(final SdkErrorMessage errorMessage) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			@Override
			public Void doInBackground(Void... params) {
				try {
					String json = errorMessage.toJson();
					TlsHttpClient httpClient = new TlsHttpClient();
					Log.d(getTag(), "Sending Erro to ACS");
					TlsHttpClient.Response response = httpClient.post(json, errorMessage.sdkTransId, "application/JSON; charset=UTF-8");
					String body = new String(response.body, UsdkThreeDS2ServiceImpl.utf8Charset);
					String contentType = response.contentType;
					Log.d(getTag(), TextUtils.isEmpty(contentType) ? "Received empty 'Content-Type' header from ACS" : "Received 'Content-Type' header from ACS: " + contentType);
					Log.d(getTag(), TextUtils.isEmpty(body) ? "Received empty response from ACS" : "Received response from ACS: " + body);
				} catch (Exception e) {
					Log.e(getTag(), "Error during sending Erro: ", e);
				}
				return null;
			}
		};
		task.execute();
	}

	public static void loadImage(final String imageUrl, final BitmapCallback bitmapCallback) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			Bitmap bitmap = null;

			@Override
			public Void doInBackground(Void... params) {
				try {
					TlsHttpClient httpClient = new TlsHttpClient();
					TlsHttpClient.Response response = httpClient.get(imageUrl);
					// An unsuccessful response, an exception, or bytes BitmapFactory cannot decode
					// all leave bitmap null.
					if (response.successful) {
						bitmap = BitmapFactory.decodeByteArray(response.body, 0, response.body.length);
					}
				} catch (Exception e) {
					Log.d(getTag(), "Getting image failed: ", e);
				}
				return null;
			}

			@Override
			public void onPostExecute(Void aVoid) {
				// Always invoked on the main thread, even when loading failed and bitmap is null.
				bitmapCallback.onLoaded(bitmap);
				super.onPostExecute(aVoid);
			}
		};
		task.execute();
	}

	public static void sendGenericRequest(final String url, final Map<String, String> headers, final JSONObject requestBody,
										  final boolean logRequests, final ResponseCallback responseCallback) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			Exception failure;

			String contentType;

			String body;

			@Override
			public Void doInBackground(Void... params) {
				try {
					TlsHttpClient httpClient = new TlsHttpClient();
					// Copying leaves the caller's map unchanged; Content-Type is put last, so it
					// overrides a caller entry with that exact key, but a differently cased key
					// stays alongside it.
					Map<String, String> allHeaders = new HashMap<>();
					allHeaders.putAll(headers);
					allHeaders.put("Content-Type", "application/JSON; charset=UTF-8");
					Log.d(getTag(), "Sending generic request");
					TlsHttpClient.Response response = httpClient.post(requestBody.toString(), url, allHeaders, logRequests);
					Log.d(getTag(), "Generic request: Received transaction status: " + response.statusCode);
					body = new String(response.body, UsdkThreeDS2ServiceImpl.utf8Charset);
					contentType = response.contentType;
					Log.d(getTag(), TextUtils.isEmpty(contentType) ? "Generic request: Received empty 'Content-Type' header" : "Generic request: Received 'Content-Type' header: " + contentType);
					Log.d(getTag(), TextUtils.isEmpty(body) ? "Generic request: Received empty response" : "Generic request: Received response: " + body);
					// Checked after the body is decoded so the error carries it: a 404 becomes
					// ErrorResponseException(404, body) and reaches onFailure, and so does any
					// other non-200 code, 201 included.
					if (response.statusCode != 200) {
						failure = new ErrorResponseException(response.statusCode, body);
					}
				} catch (Exception e) {
					Log.e(getTag(), "Generic request failed: ", e);
					// A null headers map or requestBody also throws inside this try and ends in
					// onFailure.
					failure = e;
				}
				return null;
			}

			@Override
			public void onPostExecute(Void aVoid) {
				if (failure == null) {
					responseCallback.onSuccess(body, contentType);
				} else if (failure instanceof SocketTimeoutException) {
					responseCallback.onTimeout(failure);
				} else {
					responseCallback.onFailure(failure);
				}
				super.onPostExecute(aVoid);
			}
		};
		task.execute();
	}

	/**
	 * For each request, exactly one of these methods is called, on the main thread from
	 * onPostExecute.
	 */
	public interface ResponseCallback {
		void onSuccess(String response, String contentType);

		void onFailure(Exception e);

		void onTimeout(Exception e);
	}

	public interface BitmapCallback {
		void onLoaded(Bitmap bitmap);
	}
}
