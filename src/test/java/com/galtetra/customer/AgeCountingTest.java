package com.galtetra.customer;

import static org.junit.Assert.assertEquals;

import com.galtetra.customer.acitivities.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The Test screen counts, per line of the age-counting reply, the ages above 50. */
@RunWith(RobolectricTestRunner.class)
public class AgeCountingTest extends AppHost {

    @org.junit.Test
    public void printsTheCountOfEachLine() throws Exception {
        // stubs/data/age-counting.txt: "name=a, age=30, age=61" (one), then a line with three.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            start(Test.class);
            await(() -> printed.size() >= 2);
        } finally {
            System.setOut(out);
        }
        assertEquals("13", printed.toString());
    }
}
