package com.sellevia.gcg.example;

import com.sellevia.gcg.annotations.java.FwClassDesc;

// The superclass of every generated HttpModel.
@FwClassDesc(FwClassDesc.BASE_HTTP_MODEL)
public class BaseHttpModel {
}
