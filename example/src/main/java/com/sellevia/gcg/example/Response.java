/*
 * Tagged HTTP_RESPONSE for the processor; compiling without this class makes generating inTheaters
 * fail.
 */
package com.sellevia.gcg.example;

import com.sellevia.gcg.annotations.java.FwClassDesc;

// Every endpoint returns Flowable<Response<MutableList<Bean>>>.
@FwClassDesc(FwClassDesc.HTTP_RESPONSE)
public class Response<T> {
    public int code;
    public T data;
}
