/*
 * Maps each document constant to a PDF file name. Some names contain non-ASCII letters, so they
 * must match the stored files exactly.
 */
package com.calvaren.b2CFinancialApp.models.enums

enum class PDFEnum(val pdfFileName: String) {
    DEFAULT(""),
    TERMS_OF_USE("kullanici_sözlesmesi.pdf"),
    MARKETING_PERMISSION("iletisim_izni.pdf"),
    KVKK("kvkk.pdf"),
    DATA_SECURITY("data_security.pdf"),
    EXPLICIT_CONSENT("acik_riza_sözleşmesi.pdf"),
}
