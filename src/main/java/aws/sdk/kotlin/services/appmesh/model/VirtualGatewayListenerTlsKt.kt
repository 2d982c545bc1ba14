/*
 * Gives the JVM class a fixed name for a reference to the validation-context companion, which
 * public inline builder code can use.
 */
@file:JvmName("VirtualGatewayListenerTlsKt")

package aws.sdk.kotlin.services.appmesh.model

@kotlin.PublishedApi
internal val awsSdkKotlinServicesAppmeshModelVirtualGatewayListenerTlsValidationContextDslBuilderRef: VirtualGatewayListenerTlsValidationContext.Companion = VirtualGatewayListenerTlsValidationContext
