/*
 * Starts a background task as soon as it is created; the task downloads text from a remote
 * endpoint and prints, for each line, how many age entries exceed 50. The work runs in an
 * AsyncTask's doInBackground, off the main thread, because Android refuses network access on the
 * main thread. No layout is set and nothing is shown; onPostExecute receives "Executed" and does
 * nothing with it.
 */
package com.galtetra.customer.acitivities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

public class Test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LongOperation().execute();
    }

    private class LongOperation extends AsyncTask<Void, Void, String> {

        @SuppressWarnings("deprecation")
        @Override
        protected String doInBackground(Void... params) {
            try {
                // Sets the process-wide http.agent property, which becomes the User-Agent for
                // every later URLConnection in the process, not just this one.
                System.setProperty("http.agent", "Chrome");

                URL url = new URL("https://coderbyte.com/api/challenges/json/age-counting");
                URLConnection conn = url.openConnection();
                conn.setDoOutput(true);
                // Opening the output stream and closing it with nothing written sends an empty
                // request body before the response is read.
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.close();

                BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                // counts, per line, the "age=" entries above 50
                while ((line = rd.readLine()) != null) {
                    // Example: the line "name=A, age=58, name=B, age=12" splits into four parts.
                    // Two parts have the key age after trimming, and only 58 is above 50, so 1 is
                    // printed.
                    int count = 0;
                    String[] s = line.split(",");
                    for (String subs : s) {
                        String[] subparts = subs.split("=");
                        if (subparts[0].trim().equalsIgnoreCase("age")) {
                            Log.d("age: ", "" + subparts[1]);
                            if (Integer.parseInt(subparts[1]) > 50) {
                                count++;
                            }
                        }
                    }
                    // print adds no newline, so counts from several lines run together; for
                    // example, 1 then 3 appear as 13.
                    System.out.print(count);
                }
                rd.close();


            } catch (Exception e) {
                System.out.println(e.toString());
            }
            // The same value is returned whether the download succeeded or the catch above ran.
            return "Executed";

        }

        @Override
        protected void onPostExecute(String result) {
        }

    }
}
