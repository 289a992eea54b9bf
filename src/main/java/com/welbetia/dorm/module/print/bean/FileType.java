/*
 * Classifies a file path into a coarse document kind by a case-insensitive suffix test, giving
 * OTHERS for a null, zero-length or unmatched path.
 */
package com.welbetia.dorm.module.print.bean;

import android.text.TextUtils;

public enum FileType
{
    DOC,
    PPT,
    PDF,
    IMAGE,
    OTHERS;
    
    public static FileType getFileType(String filePath)
    {
        if(TextUtils.isEmpty(filePath))
        {
            return OTHERS;
        }
        filePath = filePath.toLowerCase();
        // Only the ending is tested and no dot is required, so "Report.DOCX" gives DOC and a name
        // such as "mydoc" also gives DOC; the groups are tried in order and the first match wins.
        if(filePath.endsWith("doc") || filePath.endsWith("docx"))
        {
            return DOC;
        }
        if(filePath.endsWith("ppt") || filePath.endsWith("pptx"))
        {
            return PPT;
        }
        if(filePath.endsWith("pdf"))
        {
            return PDF;
        }
        if(filePath.endsWith("jpg") || filePath.endsWith("jpeg")
           || filePath.endsWith("png")
           || filePath.endsWith("gif")
           || filePath.endsWith("bmp"))
        {
            return IMAGE;
        }
        return OTHERS;
    }
}
