/*
 * Declares the GET endpoint inTheaters; hostCate douban adds a Domain-Name header, and its three
 * params become @Query arguments.
 */
package com.sellevia.gcg.example.bean;

import com.sellevia.gcg.annotations.java.MethodDesc;
import com.sellevia.gcg.annotations.java.MethodDescArray;

@MethodDescArray({
        @MethodDesc(url = "/v2/movie/in_theaters", methodName = "inTheaters", requestType = "GET",
                allParam = "start,count,city", packageName = "com.sellevia.gcg.example", classNamePrex = "Movie",
                hostCate = "douban")
})
public class Movie {
    public String title;
}
