/*
 * Puts the addComment POST endpoint into Movie's HttpModel, so one prefix gathers methods from
 * several beans.
 */
package com.sellevia.gcg.example.bean;

import com.sellevia.gcg.annotations.java.MethodDesc;
import com.sellevia.gcg.annotations.java.MethodDescArray;

@MethodDescArray({
        // Its two params become two @Field arguments.
        @MethodDesc(url = "/v2/movie/comment", methodName = "addComment", requestType = "POST",
                allParam = "movieId,content", packageName = "com.sellevia.gcg.example", classNamePrex = "Movie")
})
public class Comment {
    public String content;
}
