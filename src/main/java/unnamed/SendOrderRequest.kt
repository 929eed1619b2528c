package unnamed

/** The payment gateway's sendOrder fields, filled by the payment screens and signed by ChecksumUtil. */
class SendOrderRequest {
    var func = ""
    var version = ""
    var merchantID = ""
    var merchantAccount = ""
    var orderCode = ""
    var totalAmount: Long = 0
    var currency = ""
    var language = ""
    var returnUrl = ""
    var cancelUrl = ""
    var notifyUrl = ""
    var buyerFullName = ""
    var buyerEmail = ""
    var buyerMobile = ""
    var buyerAddress = ""
    var checksum = ""
}
