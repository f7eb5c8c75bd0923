/*
 * Declares three endpoints on one bean, all with the User prefix, so they land together in
 * UserHttpModel.
 */
package com.sellevia.gcg.example.bean;

import com.sellevia.gcg.annotations.java.MethodDesc;
import com.sellevia.gcg.annotations.java.MethodDescArray;

@MethodDescArray({
        // An empty allParam gives a method with no parameters; logout is a POST with none, and it
        // is written without @FormUrlEncoded.
        @MethodDesc(url = "/v2/user/me", methodName = "me", requestType = "GET",
                allParam = "", packageName = "com.sellevia.gcg.example", classNamePrex = "User"),
        @MethodDesc(url = "/v2/user/login", methodName = "login", requestType = "POST",
                allParam = "name,password", packageName = "com.sellevia.gcg.example", classNamePrex = "User"),
        @MethodDesc(url = "/v2/user/logout", methodName = "logout", requestType = "POST",
                allParam = "", packageName = "com.sellevia.gcg.example", classNamePrex = "User")
})
public class User {
    public String name;
}
