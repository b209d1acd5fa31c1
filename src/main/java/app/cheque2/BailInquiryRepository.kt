/*
 * Sends a bail inquiry through PostLoginApiService. It builds a JSON request body from a
 * BailRequestModel, takes the headers from the inherited buildHeaders, and reports depositService
 * as its service kind.
 */
package app.cheque2

import mobile.banking.entity.BailRequestModel
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.service.apiService.PostLoginApiService

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class BailInquiryRepository(
    private val apiService: PostLoginApiService) : RestRequests() {


    override val serviceCallType: ServiceKind get() {
        return ServiceKind.depositService
    }

    /**
     * The three codes are turned into text with toString, so a null one would be sent as the text
     * "null". isDefaultCurrency goes into the map as it is. JSONObject then serializes the map
     * into the UTF-8 JSON body.
     */
    suspend fun inquireBail(bailInquiryReq: BailRequestModel) = apiService.getInquiryBail(
        buildHeaders(),
        RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSONObject(
                mapOf(
                    "centralBankCode" to bailInquiryReq.centralBankCode.toString(),
                    "nationalCode" to bailInquiryReq.nationalCode.toString(),
                    "guaranteeNo" to bailInquiryReq.guaranteeNo.toString(),
                    "isDefaultCurrency" to bailInquiryReq.isDefaultCurrency
                )
            ).toString()
        )
    )
}
