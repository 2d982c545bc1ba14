package aws.sdk.kotlin.services.appmesh.model

/**
 * Companion references kept for the nested types' DSL builder functions.
 */
private val awsSdkKotlinServicesAppmeshModelHttpGatewayRouteActionDslBuilderRef = HttpGatewayRouteAction.Companion
private val awsSdkKotlinServicesAppmeshModelHttpGatewayRouteMatchDslBuilderRef = HttpGatewayRouteMatch.Companion
