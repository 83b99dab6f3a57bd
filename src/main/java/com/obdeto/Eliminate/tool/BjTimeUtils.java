/*
 * Fetches the current date from the Date header of an HTTP response and caches it in static ints
 * built by joining digit strings. getBjTimeUtils creates the single instance on first call, and
 * its constructor does the network read. After that, the getters return the cached fields.
 */
package com.obdeto.Eliminate.tool;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class BjTimeUtils {

    public static BjTimeUtils bjTimeUtils = null;
    public static int ptime = 0;
    public static int pYear = 0;
    public static int pMonth = 0;
    public static int pday = 0;

    BjTimeUtils() {
        try {
            URL url = new URL("http://www.bjtime.cn");
            URLConnection uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            ((HttpURLConnection) uc).disconnect();
            Log.d("TAG","ld:" + ld);
            Date time = new Date(ld);
            String year =  String.valueOf(time.getYear());
            String month = String.valueOf(time.getMonth() + 1);
            if (month.length() == 1) {
                month = "0" + month;
            }
            String day = String.valueOf(time.getDate());
            if (day.length() == 1) {
                day = "0" + day;
            }
 
            // Date.getYear counts from 1900, so getYear 124, getMonth 2 ("03" after +1 and
            // padding) and getDate 7 ("07") give 1240307. The padding keeps month and day two
            // digits each, so later dates give larger numbers.
            ptime = Integer.parseInt(year + month + day);
 
            pYear=Integer.parseInt(year);
            // pMonth joins year and month, giving 12403 in the same example.
            pMonth=Integer.parseInt(year + month);
            pday=Integer.parseInt(day);
 
        } catch (Exception e) {
            // On any failure the fields keep their earlier values, which are 0 before any
            // successful read.
            e.printStackTrace();
        }
    }
 
    public static BjTimeUtils getBjTimeUtils() {
        if (bjTimeUtils == null) {
            bjTimeUtils = new BjTimeUtils();
        }
        return  bjTimeUtils;
    }
 
    public int getBjTime() {
        return ptime;
    }
 
    public static int getMonth() {
        return pMonth;
    }
 
    public static int getYear() {
        return pYear;
    }
 
    public static int getDay() {
        return pday;
    }
}
