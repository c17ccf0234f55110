package com.quatalio.tenlove.data.entity.request

/*
* Request model without any data.
* */
class IsValidSessionRequest()
