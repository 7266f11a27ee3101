<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>Component examples</title></head>
<body>
<h1>Component examples</h1>
<ul>
    <li><a href="examples/container.faces">Container and layouts</a></li>
    <li><a href="examples/table.faces">Table</a></li>
</ul>
</body>
</html>
