package com.sellevia.gcg.example;

import com.sellevia.gcg.annotations.java.ClassData;
import com.sellevia.gcg.annotations.java.FwClassDesc;

// ApiService.kt is written into this class's package.
@FwClassDesc(FwClassDesc.APP)
@ClassData(language = ClassData.KOTLIN)
public class App {
}
